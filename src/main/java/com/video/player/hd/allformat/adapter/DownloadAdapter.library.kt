// The popup-menu version of the Downloaded row's more button, moved here unchanged:
// R.menu.action_downloaded and openPlayList exist nowhere (the app has no playlist), so this file
// is left out of the build (README.md). The row's button opens DownloadItemClickListener's
// rename/delete menu instead.

                moreButton.setOnClickListener {
                    val popupMenu: PopupMenu =
                        PopupMenu(it.context, it)
                    popupMenu.getMenuInflater()
                        .inflate(R.menu.action_downloaded, popupMenu.getMenu())
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.getItemId()) {
                            // The anchor's context is cast to Activity, so this list must live in
                            // an Activity's view tree or the tap throws ClassCastException.
                            R.id.add_to_playlist ->
                                openPlayList(it.context as Activity, it, items[position].filePath)

                            R.id.delete -> {
                                entity.apply {
                                    downloadManagerViewModel.delete(this)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        false
                    }
                    popupMenu.show()
                }
