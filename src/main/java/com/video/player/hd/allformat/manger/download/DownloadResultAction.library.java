// The navigator-state constructor and default branch of DownloadResultAction, moved here
// unchanged. No app code constructs DownloadResultAction with a NavControllerNavigatorState, and the
// branch calls a synthetic member of the navigation library, so this file is left out of the build
// (README.md, "Files left out of the build").

    public DownloadResultAction(NavController.NavControllerNavigatorState navControllerNavigatorState, NavBackStackEntry entry, boolean clearInverse) {
        // Fixed to 2, so invoke always takes the navigator branch for this constructor.
        kind = 2;
        receiver = navControllerNavigatorState;
        argument = entry;
        flag = clearInverse;
    }

            default:
                return NavController.NavControllerNavigatorState.j((NavController.NavControllerNavigatorState) receiver,
                        (NavBackStackEntry) argument, flag);
