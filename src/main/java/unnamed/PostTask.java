package unnamed;

public class PostTask {
}
