package uet.video.downloader.videodownloader.threads.model;

/**
 * One entry of the language lists: an ISO code, its name in that language, and whether it is the
 * picked one. Entries sort by name, so the lists don't depend on the order they were added in.
 */
public class Lang implements Comparable<Lang> {
    public String code;
    public String name;
    public boolean selected;

    public Lang(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compareTo(Lang other) {
        return name.compareToIgnoreCase(other.name);
    }
}
