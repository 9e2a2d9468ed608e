package ads;

/** Ad lifecycle callbacks; each does nothing unless overridden. */
public abstract class AdListener {

    /**
     * Every callback body is empty, so a subclass overrides any subset.
     */
    public void a() {
    }

    public void b() {
    }

    public void c(LoadError error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
