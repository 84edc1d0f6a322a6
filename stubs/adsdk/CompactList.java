// Stand-in for the ads SDK's fixed list.
package adsdk;

public final class CompactList {
    public final int size;
    private final Object[] items;

    public CompactList(Object... items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return this.items[index];
    }
}
