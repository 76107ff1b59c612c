// Stand-in for Cicerone 5's NavigatorHolder: attaches and detaches the active navigator (stubs/, not
// the library).
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
