/*
 * In onCreate, reads the raw resource stories_book whole as UTF-8 and sets it on mTxtBook, so the
 * entire book loads on the main thread before the screen first shows.
 */
package com.lanralor.stories.book;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Book screen showing the whole text of this app's book file, res/raw/stories_book.txt.
 */
public class OpenBookActivity extends AppCompatActivity {

    private TextView mTxtBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_book);

        mTxtBook = findViewById(R.id.mTxtBook);
        // "\\A" matches only at the start, so the one token is the whole file.
        Scanner scanner = new Scanner(getResources().openRawResource(R.raw.stories_book), "UTF-8").useDelimiter("\\A");
        // An empty file yields no token, so the empty string avoids next() throwing
        // NoSuchElementException.
        mTxtBook.setText(scanner.hasNext() ? scanner.next() : "");
        scanner.close();
    }
}
