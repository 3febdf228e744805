// Cases 3 and 5 of androidx.media3.exoplayer.audio.a_2.apply(), moved here unchanged. No app code
// constructs a_2, and both call a shrunk member of material's MaterialDynamicColors (e), so this
// file is left out of the build (README.md, "Files left out of the build").
            case 3:
                {
                    MaterialDynamicColors.e((DynamicScheme) input);
                    throw null;
                }
            case 5:
                {
                    MaterialDynamicColors.e((DynamicScheme) input);
                    throw null;
                }
