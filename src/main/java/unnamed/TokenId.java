package unnamed;

public class TokenId {
}
