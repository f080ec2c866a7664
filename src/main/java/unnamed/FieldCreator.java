package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        String outputFieldName = null;
        String concreteTypeName = null;
        zaa converter = null;
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        int safeParcelFieldId = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    versionCode = ParcelFieldReader.readInt(parcel, readInt);
                    continue;
                case '\u0002':
                    typeIn = ParcelFieldReader.readInt(parcel, readInt);
                    continue;
                case '\u0003':
                    typeInArray = ParcelFieldReader.readBoolean(parcel, readInt);
                    continue;
                case '\u0004':
                    typeOut = ParcelFieldReader.readInt(parcel, readInt);
                    continue;
                case '\u0005':
                    typeOutArray = ParcelFieldReader.readBoolean(parcel, readInt);
                    continue;
                case '\u0006':
                    outputFieldName = ParcelFieldReader.createString(parcel, readInt);
                    continue;
                case '\u0007':
                    safeParcelFieldId = ParcelFieldReader.readInt(parcel, readInt);
                    continue;
                case '\b':
                    concreteTypeName = ParcelFieldReader.createString(parcel, readInt);
                    continue;
                case '\t':
                    converter = ParcelFieldReader.createParcelable(parcel, readInt, zaa.CREATOR);
                    continue;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray,
                outputFieldName, safeParcelFieldId, concreteTypeName, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
