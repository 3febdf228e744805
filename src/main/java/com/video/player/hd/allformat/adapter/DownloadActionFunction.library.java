// The enum-descriptor constructor and default branch of DownloadActionFunction, moved here
// unchanged: no app code constructs it that way and the branch calls a shrunk member of
// kotlinx.serialization's internal EnumDescriptor, so this file is left out of the build (README.md).

    /**
     * Always type 2, so invoke takes the default branch.
     */
    public DownloadActionFunction(int i, String str, EnumDescriptor enumDescriptor) {
        this.type = 2;
        this.index = i;
        this.value = str;
        this.arg = enumDescriptor;
    }

            default:
                return EnumDescriptor.e(i, (String) obj, (EnumDescriptor) obj2);
