package com.jalraren.textonphoto.state;

/**
 * App-wide state that MainActivity reads on resume.
 */
public class AppState {
    private static final AppState INSTANCE = new AppState();

    public boolean active;

    public static AppState getInstance() {
        return INSTANCE;
    }
}
