// Stand-in for Cicerone 5's BaseRouter: sends batches of commands to its command buffer (stubs/, not
// the library).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /** The commands go to the navigator together, as one batch. */
    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
