// Stand-in for Cicerone 5's Router: the navigation calls the presenters make, each turned into
// commands (stubs/, not the library).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router extends BaseRouter {

    public Router() {
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Clears the chain back to the root, then puts the screen in the root's place. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }

    /** Clears the chain back to the root, then leaves the root as well. */
    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }
}
