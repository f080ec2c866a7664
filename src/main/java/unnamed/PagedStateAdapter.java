package unnamed;

public final class PagedStateAdapter extends eg3 {

    public final int kind;
    public final rw map;

    /**
     * Both branches keep the same map. Only kind decides the access: kind 0 reads through f, any
     * other kind through k.
     */
    public PagedStateAdapter(rw map, int i) {
        super(map.c);
        this.kind = i;
        if (i != 1) {
            this.map = map;
        } else {
            this.map = map;
        }
    }

    @Override
    public final Object a(int i) {
        switch (this.kind) {
            case 0:
                return ((ct6) this.map).f(i);
            default:
                return ((ct6) this.map).k(i);
        }
    }

    @Override
    public final void b(int index) {
        switch (this.kind) {
            case 0:
                ((ct6) this.map).i(index);
                break;
            default:
                ((ct6) this.map).i(index);
                break;
        }
    }
}
