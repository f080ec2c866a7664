// Stand-in for AndroidX MutableLiveData (androidx.lifecycle:lifecycle-livedata-core).
package androidx.lifecycle;

public class MutableLiveData {
    private Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
