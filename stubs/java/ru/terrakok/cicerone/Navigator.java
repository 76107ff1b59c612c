// Stand-in for Cicerone 5's Navigator: what turns commands into screen changes (stubs/, not the library).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
