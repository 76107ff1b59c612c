// Stand-in for Cicerone 5's Command: the marker type of every navigation command (stubs/, not the library).
package ru.terrakok.cicerone.commands;

public interface Command {
}
