// Branch 0 of androidx.navigation.internal.c.invoke(), moved here unchanged. No app code constructs
// c with selector 0, and it calls the navigation library's internal NavControllerImpl, so this file
// is left out of the build (README.md, "Files left out of the build").
            0->{
                val  destination = payload as NavDestination
                val  args = extra as Bundle?
                val  entry =  entry as NavBackStackEntry
                (target as Ref.BooleanRef).element = true
                // No extra back-stack entries are passed on this path.
                val entries = emptyList<NavBackStackEntry>()
                (owner as NavControllerImpl).a(destination, args, entry, entries)
            }
