package unnamed;

public class Post {
}
