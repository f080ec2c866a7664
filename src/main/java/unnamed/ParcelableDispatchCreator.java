/*
 * Rebuilds one of many parcelable types from a Parcel, with kind choosing the type in both
 * createFromParcel and newArray; the shared CREATOR uses kind 0. Each case builds its object in
 * one of three ways. It hands the parcel to the type's own constructor, or it reads fields in a
 * fixed sequence that must match the order in which they were written. Otherwise it walks a
 * field-tagged layout through ParcelFieldReader: validateObjectHeader yields an end position, each
 * header's low 16 bits give the field id, unknown ids are skipped and ensureAtEnd closes the
 * object. Any kind outside 0 to 28 falls to the default branch in both methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.os.ResultReceiver;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableInt;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;

import ads_mobile_sdk.gi2;
import ads_mobile_sdk.pk0;
import ads_mobile_sdk.rs0;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.jaredrummler.android.processes.models.ProcFile;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.wallpaper.DownControl;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class ParcelableDispatchCreator implements Parcelable.Creator {
    /**
     * Built with kind 0, so this instance reads and allocates ApiMetadata.
     */
    public static final ParcelableDispatchCreator CREATOR = new ParcelableDispatchCreator(0);
    /**
     * Chooses the type. For each kind, the case numbers in createFromParcel and newArray must name
     * the same type.
     */
    public final int kind;

    public ParcelableDispatchCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                int startPosition = parcel.dataPosition();
                // Without the marker the parcel is rewound and the shared instance is returned.
                if (parcel.readInt() != -204102970) {
                    parcel.setDataPosition(startPosition - 4);
                    return ApiMetadata.i;
                }
                // After the marker the object uses the tagged layout. Field 1 is a
                // ComplianceOptions built by its CREATOR and field 2 a boolean; when absent they
                // stay null and false.
                int objectEnd = ParcelFieldReader.validateObjectHeader(parcel);
                ComplianceOptions complianceOptions = null;
                boolean flag = false;
                while (parcel.dataPosition() < objectEnd) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id, while
                    // the full header is still passed to each reader.
                    switch ((char) header) {
                        case 1:
                            complianceOptions = ParcelFieldReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                            break;
                        case 2:
                            flag = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Unknown field ids are skipped, so data written with extra fields
                            // still parses.
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called with the end position from validateObjectHeader once the loop has
                // consumed every field.
                ParcelFieldReader.ensureAtEnd(parcel, objectEnd);
                return new ApiMetadata(complianceOptions, flag);
            case 1:
                // Cases 1 to 3 read their own fields through their parcel constructors.
                return new AndroidAppProcess(parcel);
            case 2:
                return new Cgroup(parcel);
            case 3:
                return new ControlGroup(parcel);
            case 4:
                return new DateValidatorPointForward(parcel.readLong());
            case 5:
                FreeStyleAppInfo freeStyleAppInfo = new FreeStyleAppInfo();
                freeStyleAppInfo.a = -1;
                freeStyleAppInfo.a = parcel.readInt();
                // The component key is read with its own class's loader so that the nested
                // parcelable class can be resolved.
                ComponentKey componentKey = (ComponentKey) parcel.readParcelable(ComponentKey.class.getClassLoader());
                freeStyleAppInfo.b = componentKey;
                return freeStyleAppInfo;
            case 6:
                return new IconBackOption(parcel);
            case 7:
                return new IconDecOption(parcel);
            case 8:
                return new IconMarkBean(parcel);
            case 9:
                return new IcyInfo(parcel);
            case 10:
                // A count comes first, then that many WidgetConfig entries, then the remaining
                // scalar fields in order. A negative count makes the ArrayList constructor throw.
                int count = parcel.readInt();
                ArrayList widgetConfigs = new ArrayList(count);
                // The loop uses != rather than <, so it relies on a non-negative count, which the
                // constructor above already enforces.
                for (int i = 0; i != count; i++) {
                    widgetConfigs.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                // The gravity is stored by enum name. A name that matches no LayoutGravity
                // constant makes valueOf throw IllegalArgumentException.
                LayoutGravity gravity = LayoutGravity.valueOf(parcel.readString());
                // This boolean is stored as an int, and any non-zero value means true.
                boolean boolValue = parcel.readInt() != 0;
                int intValue = parcel.readInt();
                long longValue = parcel.readLong();
                return new LauncherResetConfig(widgetConfigs, gravity, boolValue, intValue, longValue);
            case 11:
                return new MediaMetadataCompat(parcel);
            case 12:
                // With a null loader, Parcel falls back to its default class loader to resolve the
                // nested parcelable.
                return new MediaSessionCompat.Token(parcel.readParcelable(null));
            case 13:
                return new Mp4OrientationData(parcel);
            case 14:
                // The constructor reads the leading fields first; the three trailing fields follow
                // in exactly this order.
                NewtonCradleItem newtonCradleItem = new NewtonCradleItem(parcel);
                newtonCradleItem.g = parcel.readByte() != 0;
                newtonCradleItem.h = parcel.readFloat();
                newtonCradleItem.i = parcel.readInt();
                return newtonCradleItem;
            case 15:
                // Cases 15 to 17 each hold one value, read with the matching primitive reader.
                return new ObservableByte(parcel.readByte());
            case 16:
                return new ObservableInt(parcel.readInt());
            case 17:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 18:
                // As in case 14, the constructor consumes the leading fields, and the rest are
                // read here in the order they were written.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                pictureParticleItem.j = false;
                pictureParticleItem.g = parcel.readInt();
                pictureParticleItem.h = parcel.readByte() != 0;
                pictureParticleItem.i = parcel.readFloat();
                pictureParticleItem.j = parcel.readByte() != 0;
                pictureParticleItem.k = parcel.readInt();
                pictureParticleItem.l = parcel.readInt();
                pictureParticleItem.m = parcel.readString();
                return pictureParticleItem;
            case 19:
                return new ProcFile(parcel);
            case 20:
                ResultReceiver resultReceiver = new ResultReceiver();
                int stubClinit = ResultReceiverStub.clinit;
                // The binder becomes an interface. A binder from this process answers
                // queryLocalInterface with its own implementation, which is used directly, while a
                // remote binder is wrapped in a proxy that holds it. A null binder leaves the
                // receiver's interface null.
                IBinder binder = parcel.readStrongBinder();
                ResultReceiverInterface receiverInterface = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        proxy.remote = binder;
                        receiverInterface = proxy;
                    }
                }
                resultReceiver.a = receiverInterface;
                return resultReceiver;
            case 21:
                // No fields are read for this type, so this case consumes nothing from the parcel.
                return new SpliceNullCommand();
            case 22:
                String frameId = parcel.readString();
                String description = parcel.readString();
                String[] values = parcel.createStringArray();
                // The string array is converted to a list by ListConversions before the frame is
                // built. The two strings are read first because that is their position in the
                // parcel.
                return new TextInformationFrame(frameId, description, ListConversions.toList(values));
            case 23:
                return new UrlLinkFrame(parcel);
            case 24:
                // Every field is read directly in sequence: booleans are single bytes compared
                // against zero, and the nested DownControl is read with its own class loader.
                // Adding or moving a field here needs the same change on the writing side.
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.a = parcel.readString();
                wallpaperItem.b = parcel.readString();
                wallpaperItem.c = parcel.readString();
                wallpaperItem.d = parcel.readString();
                wallpaperItem.g = parcel.readByte() != 0;
                wallpaperItem.h = parcel.createStringArray();
                wallpaperItem.i = parcel.createStringArray();
                wallpaperItem.j = parcel.readString();
                wallpaperItem.k = parcel.readLong();
                wallpaperItem.l = parcel.readInt();
                wallpaperItem.m = parcel.readInt();
                wallpaperItem.e = parcel.readInt();
                wallpaperItem.n = parcel.readInt();
                wallpaperItem.o = parcel.readString();
                wallpaperItem.p = parcel.readString();
                wallpaperItem.q = parcel.readString();
                wallpaperItem.r = parcel.readLong();
                wallpaperItem.s = parcel.readByte() != 0;
                wallpaperItem.t = parcel.readLong();
                wallpaperItem.u = parcel.readByte() != 0;
                wallpaperItem.v = parcel.readByte() != 0;
                wallpaperItem.w = (DownControl) parcel.readParcelable(DownControl.class.getClassLoader());
                wallpaperItem.f = parcel.readInt();
                wallpaperItem.name = parcel.readString();
                wallpaperItem.category = parcel.readString();
                wallpaperItem.thumbnail = parcel.readString();
                wallpaperItem.path = parcel.readString();
                wallpaperItem.time = parcel.readLong();
                wallpaperItem.downloaded = parcel.readByte() != 0;
                return wallpaperItem;
            case 25:
                // Java evaluates arguments left to right, so the four strings and four ints are
                // read in the order they appear in this call.
                return new WidgetConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 26:
                int bytesEnd = ParcelFieldReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                int firstInt = 0;
                int secondInt = 0;
                // Fields may come in any order. A repeated id overwrites the earlier value, and
                // missing ones keep 0 or null.
                while (parcel.dataPosition() < bytesEnd) {
                    int bytesHeader = parcel.readInt();
                    int bytesFieldId = (char) bytesHeader;
                    if (bytesFieldId == 1) {
                        firstInt = ParcelFieldReader.readInt(parcel, bytesHeader);
                    } else if (bytesFieldId == 2) {
                        bytes = ParcelFieldReader.createByteArray(parcel, bytesHeader);
                    } else if (bytesFieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, bytesHeader);
                    } else {
                        secondInt = ParcelFieldReader.readInt(parcel, bytesHeader);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, bytesEnd);
                return new gi2(bytes, firstInt, secondInt);
            case 27:
                // Field 1 is the string and field 2 the int, while the pk0 constructor takes them
                // in that same string-then-int order.
                int labelEnd = ParcelFieldReader.validateObjectHeader(parcel);
                int labelCode = 0;
                String label = null;
                while (parcel.dataPosition() < labelEnd) {
                    int labelHeader = parcel.readInt();
                    int labelFieldId = (char) labelHeader;
                    if (labelFieldId == 1) {
                        label = ParcelFieldReader.createString(parcel, labelHeader);
                    } else if (labelFieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, labelHeader);
                    } else {
                        labelCode = ParcelFieldReader.readInt(parcel, labelHeader);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, labelEnd);
                return new pk0(label, labelCode);
            case 28:
                // Here field 1 is the int and fields 2 and 3 the strings, matching the argument
                // order of rs0.
                int pairEnd = ParcelFieldReader.validateObjectHeader(parcel);
                String firstString = null;
                int pairCode = 0;
                String secondString = null;
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    int pairFieldId = (char) pairHeader;
                    if (pairFieldId == 1) {
                        pairCode = ParcelFieldReader.readInt(parcel, pairHeader);
                    } else if (pairFieldId == 2) {
                        firstString = ParcelFieldReader.createString(parcel, pairHeader);
                    } else if (pairFieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, pairHeader);
                    } else {
                        secondString = ParcelFieldReader.createString(parcel, pairHeader);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, pairEnd);
                return new rs0(pairCode, firstString, secondString);
            default:
                // Reached for any kind other than 0 to 28, negative kinds included. It reads a
                // ClientIdentity with the uid in field 1 and the package name in field 2.
                int identityEnd = ParcelFieldReader.validateObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < identityEnd) {
                    int identityHeader = parcel.readInt();
                    int identityFieldId = (char) identityHeader;
                    if (identityFieldId == 1) {
                        uid = ParcelFieldReader.readInt(parcel, identityHeader);
                    } else if (identityFieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, identityHeader);
                    } else {
                        packageName = ParcelFieldReader.createString(parcel, identityHeader);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, identityEnd);
                return new ClientIdentity(uid, packageName);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of the type chosen by kind. The default matches the one in
        // createFromParcel, so for every kind both methods agree on the type.
        switch (this.kind) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new AndroidAppProcess[i];
            case 2:
                return new Cgroup[i];
            case 3:
                return new ControlGroup[i];
            case 4:
                return new DateValidatorPointForward[i];
            case 5:
                return new FreeStyleAppInfo[i];
            case 6:
                return new IconBackOption[i];
            case 7:
                return new IconDecOption[i];
            case 8:
                return new IconMarkBean[i];
            case 9:
                return new IcyInfo[i];
            case 10:
                return new LauncherResetConfig[i];
            case 11:
                return new MediaMetadataCompat[i];
            case 12:
                return new MediaSessionCompat.Token[i];
            case 13:
                return new Mp4OrientationData[i];
            case 14:
                return new NewtonCradleItem[i];
            case 15:
                return new ObservableByte[i];
            case 16:
                return new ObservableInt[i];
            case 17:
                return new ParcelableSnapshotMutableFloatState[i];
            case 18:
                return new PictureParticleItem[i];
            case 19:
                return new ProcFile[i];
            case 20:
                return new ResultReceiver[i];
            case 21:
                return new SpliceNullCommand[i];
            case 22:
                return new TextInformationFrame[i];
            case 23:
                return new UrlLinkFrame[i];
            case 24:
                return new WallpaperItem[i];
            case 25:
                return new WidgetConfig[i];
            case 26:
                return new gi2[i];
            case 27:
                return new pk0[i];
            case 28:
                return new rs0[i];
            default:
                return new ClientIdentity[i];
        }
    }
}
