package unnamed;

public class JobDoneCallback {
}
