// Stand-in for Cicerone 5's BackTo command: go back to a screen, or to the root when the screen is
// null (stubs/, not the library).
package ru.terrakok.cicerone.commands;

import androidx.annotation.Nullable;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    @Nullable
    private final Screen screen;

    public BackTo(@Nullable Screen screen) {
        this.screen = screen;
    }

    @Nullable
    public Screen getScreen() {
        return screen;
    }
}
