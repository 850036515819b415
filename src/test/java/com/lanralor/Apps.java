/*
 * Both parameterized tests take their rows from all() and resolve activities through activity().
 */
package com.lanralor;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/** The six apps under test: package below com.lanralor, and the label of its launcher entry. */
final class Apps {

    static List<Object[]> all() {
        return Arrays.asList(new Object[][] {
                {"Karamat.e_sahabah", "Karamat e Sahabah"},
                {"data.recovery", "Data Recovery"},
                {"manzil.full", "Manzil Full"},
                {"method.ofwudoo", "Method of Wudoo"},
                {"six.kalma", "Six Kalma"},
                {"stories.book", "Stories Book"},
        });
    }

    static Class<? extends Activity> activity(String app, String name) throws ClassNotFoundException {
        // For example, ("six.kalma", "ReadActivity") gives com.lanralor.six.kalma.ReadActivity; an
        // unknown class throws ClassNotFoundException, and a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        return Class.forName("com.lanralor." + app + "." + name).asSubclass(Activity.class);
    }

    private Apps() {
    }
}
