// Stand-in for Cicerone 5's Screen: a navigation target identified by its key (stubs/, not the library).
package ru.terrakok.cicerone;

public abstract class Screen {

    /** The key names the screen on the back stack; by default it is the class's canonical name. */
    public String getScreenKey() {
        return getClass().getCanonicalName();
    }
}
