/*
 * A value pair of a name and a path. Equality needs both strings to be equal, and the hash is name
 * hash times 31 plus path hash, which keeps equal items on equal hashes.
 */
package unnamed;

public final class ImageItem {
   public final String name;
   public final String path;

   public ImageItem(String name, String path) {
      this.name = name;
      this.path = path;
   }

   @Override
   public final String toString() {
      return "ImageItem(name=" + this.name + ", path=" + this.path + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode() * 31;
      return result + this.path.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check short-circuits, so an item always equals itself without comparing
      // fields.
      if (this != other) {
         if (other instanceof ImageItem) {
            ImageItem it = (ImageItem) other;
            if (this.name.equals(it.name) && this.path.equals(it.path)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
