package com.evdetix.app.ebook.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the newer screens; the comment dialogs check the top activity against it. */
public abstract class NewBaseActivity extends AppCompatActivity {
}
