package unnamed;

public class LoadLock {
}
