// Stand-in for Cicerone 5's SupportAppNavigator: applies commands to the fragments of one container,
// keeping one back stack entry, named by the screen key, per screen above the root (stubs/, not the
// library).
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;

    /**
     * The screen keys on the back stack, oldest first. Transactions are committed, not run at
     * once, so within a batch this list, not the fragment manager, says what the stack will be.
     */
    private final List<String> stackKeys = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager,
            int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Transactions of earlier batches run first, so the copied keys match the real back stack.
        fragmentManager.executePendingTransactions();
        stackKeys.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stackKeys.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    /** Commands this navigator does not know are ignored; subclasses may handle them. */
    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            fragmentForward((Forward) command);
        } else if (command instanceof Replace) {
            fragmentReplace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            fragmentBack();
        }
    }

    protected void fragmentForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Fragment fragment = fragmentOf(screen);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(screen.getScreenKey())
                .commit();
        stackKeys.add(screen.getScreenKey());
    }

    /** Replaces the top screen; the root screen is replaced without a back stack entry. */
    protected void fragmentReplace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Fragment fragment = fragmentOf(screen);
        if (!stackKeys.isEmpty()) {
            fragmentManager.popBackStack();
            stackKeys.remove(stackKeys.size() - 1);
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(screen.getScreenKey())
                    .commit();
            stackKeys.add(screen.getScreenKey());
        } else {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .commit();
        }
    }

    /** A null screen means the root; a screen not on the stack also leads to the root. */
    protected void backTo(BackTo command) {
        Screen screen = command.getScreen();
        if (screen == null) {
            backToRoot();
            return;
        }
        String key = screen.getScreenKey();
        int index = stackKeys.lastIndexOf(key);
        if (index == -1) {
            backToUnexisting(screen);
            return;
        }
        // Pops every entry above the newest one named key; that entry stays.
        fragmentManager.popBackStack(key, 0);
        while (stackKeys.size() > index + 1) {
            stackKeys.remove(stackKeys.size() - 1);
        }
    }

    protected void backToUnexisting(Screen screen) {
        backToRoot();
    }

    protected void fragmentBack() {
        if (!stackKeys.isEmpty()) {
            fragmentManager.popBackStack();
            stackKeys.remove(stackKeys.size() - 1);
        } else {
            activityBack();
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    protected Fragment createFragment(SupportAppScreen screen) {
        return screen.getFragment();
    }

    private void backToRoot() {
        // With no name and INCLUSIVE, the fragment manager pops every entry it holds when it runs.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        stackKeys.clear();
    }

    private Fragment fragmentOf(SupportAppScreen screen) {
        Fragment fragment = createFragment(screen);
        if (fragment == null) {
            throw new IllegalStateException("Screen " + screen.getScreenKey() + " has no fragment");
        }
        return fragment;
    }
}
