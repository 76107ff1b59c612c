// Stand-in for Cicerone 5's Back command: leave the current screen (stubs/, not the library).
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
