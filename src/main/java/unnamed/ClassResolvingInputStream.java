/*
 * Object stream that, when deserializing, resolves each class named in the data through the class
 * loader that loaded ClassResolvingInputStream itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class ClassResolvingInputStream extends ObjectInputStream {

    @Override
    public final Class resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        // The false argument loads the class without running its static initializers at lookup
        // time.
        Class c = Class.forName(objectStreamClass.getName(), false, ClassResolvingInputStream.class.getClassLoader());
        return c != null ? c : super.resolveClass(objectStreamClass);
    }

    public ClassResolvingInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
