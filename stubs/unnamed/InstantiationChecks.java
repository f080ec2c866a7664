// Stand-in for Gson's package-private ConstructorConstructor.checkInstantiable (com.google.code.gson:gson).
package unnamed;

import java.lang.reflect.Modifier;

public final class InstantiationChecks {
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Class name: " + cls.getName();
        }
        return Modifier.isAbstract(modifiers) ? "Abstract classes can't be instantiated! Class name: " + cls.getName() : null;
    }
}
