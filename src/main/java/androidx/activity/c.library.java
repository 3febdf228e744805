// Method q of androidx.activity.c, moved here unchanged. No app code calls it, and it takes a
// shrunk AppCompat class (androidx.appcompat.app.d) that exists neither in the tree nor in the
// library, so this file is left out of the build (README.md, "Files left out of the build").
    public static void q(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.d callback) {
        // 1000000 is PRIORITY_OVERLAY, so this callback gets back events before priority-0
        // callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

