// Branches 0, 3 and 4 of androidx.activity.o.invoke(), moved here unchanged. No app code constructs
// o with these tags, and they reach library internals (ImmLeaksCleaner, FrameworkSQLiteDatabase's
// private members), so this file is left out of the build (README.md, "Files left out of the build").
        0 -> {
            ImmLeaksCleaner.X
            // If any of the three fields is missing, the NoSuchFieldException yields
            // FailedInitialization, so ValidCleaner is only returned when all three exist.
            val cleaner: ImmLeaksCleaner.Cleaner = try {
                InputMethodManager::class.java.getDeclaredField("mServedView")
                    .apply { isAccessible = true }
                InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    .apply { isAccessible = true }
                InputMethodManager::class.java.getDeclaredField("mH")
                    .apply { isAccessible = true }
                ImmLeaksCleaner.ValidCleaner()
            } catch (ignored: NoSuchFieldException) {
                ImmLeaksCleaner.FailedInitialization
            }
            cleaner
        }
        3 -> {
            FrameworkSQLiteDatabase.Y
            try {
                // Any reflection failure is swallowed and yields null, so callers must handle a
                // missing method.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    .apply { isAccessible = true }
            } catch (ignored: Throwable) {
                null
            }
        }
        // Uses the return type of the getThreadSession method from branch 3 to find a
        // four-argument beginTransaction; null if that method is absent or any lookup throws.
        4 -> try {
            ((FrameworkSQLiteDatabase.e0 as Lazy<*>).value as Method?)?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            )
        } catch (ignored: Throwable) {
            null
        }
