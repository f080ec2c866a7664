package unnamed;

import java.util.ArrayList;

public final class ComposeContent {
    public static void render(ContentState scope, Object alignment, ComposableLambdaHolder content, ComposerScope composer, int changed) {
        content.invokeComposable(scope, composer, changed);
    }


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
