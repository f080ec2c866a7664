package unnamed;

import java.util.ArrayList;

public final class ComposeContent {

    public static ArrayList splitTokens(String text) {
        ArrayList tokens = new ArrayList();
        for (String token : text.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }
}
