package com.jalraren.textonphoto.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity, so they have getSupportFragmentManager().
 */
public class BaseActivity extends AppCompatActivity {
}
