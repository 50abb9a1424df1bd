/*
 * Defines a closed set of twelve list kinds. Each kind is a singleton subtype tied to one
 * YourCollectionType constant through the inherited type field. Each subtype is a Parcelable whose
 * parcel form is a single marker int, and unparceling always yields that subtype's INSTANCE. For
 * kotlinx.serialization, each subtype builds an ObjectSerializer the first time it is asked. The
 * base class's Companion.serializer() returns a SealedClassSerializer that pairs the twelve
 * subtype classes with those serializers. Building that sealed serializer calls every subtype's
 * INSTANCE.serializer(), so it loads all twelve subtypes at that moment.
 */
package com.torvera.android.entity.yourcollectionlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.entity.mylibraryrenewal.YourCollectionType;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public abstract class YourCollectionListType implements Parcelable {
    /**
     * Java-side handle for the base type's static API; callers reach the polymorphic serializer
     * through Companion.serializer() rather than through the delegate field.
     */
    public static final Companion Companion = new Companion();
    /**
     * Holds the polymorphic serializer for the whole hierarchy, created on first getValue().
     * PUBLICATION mode lets racing threads each run the initializer, but every caller then sees
     * whichever value was stored first.
     */
    public static final Lazy<KSerializer<?>> serializerLazy$delegate;
    /**
     * The YourCollectionType constant this list kind stands for, fixed at construction. Each shown
     * subtype passes the constant of the same name, for example Dinner.INSTANCE carries
     * YourCollectionType.Dinner.
     */
    public final YourCollectionType type;

    static {
        // The returned lazy is discarded, so its initializer never runs.
        LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return sealedSerializer();
                    }
                });
        // The initializer runs only when Companion.serializer() first reads this lazy, not when
        // the class loads. The twelve subtypes therefore stay unloaded until someone asks for the
        // base serializer or touches a subtype directly.
        serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return sealedSerializer();
                    }
                });
    }

    /**
     * Builds the polymorphic serializer used for the base type. The subclass array and the
     * serializer array are matched by position, so both must keep the same length and the same
     * order. For example, Lunch sits at index 6 in both. When decoding, the serial name found in
     * the input selects the subtype serializer whose name matches, and that serializer yields the
     * singleton. Adding a subtype means adding it to both arrays at the same index. The serial
     * name is the base's fully qualified name, and no class annotations are attached.
     */
    private static KSerializer<? extends Object> sealedSerializer() {
        return new SealedClassSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType", Reflection.getOrCreateKotlinClass(YourCollectionListType.class), new KClass[]{Reflection.getOrCreateKotlinClass(YourCollectionListType.AuthoredDraft.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.BreadAndSweets.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.Breakfast.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.Dinner.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.ExternalSource.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.GotoCandidate.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.Lunch.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.MainDish.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.NotYetCooked.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.PastCookToday.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.RecentlyImported.class), Reflection.getOrCreateKotlinClass(YourCollectionListType.SideDish.class)}, new KSerializer[]{AuthoredDraft.INSTANCE.serializer(), BreadAndSweets.INSTANCE.serializer(), Breakfast.INSTANCE.serializer(), Dinner.INSTANCE.serializer(), ExternalSource.INSTANCE.serializer(), GotoCandidate.INSTANCE.serializer(), Lunch.INSTANCE.serializer(), MainDish.INSTANCE.serializer(), NotYetCooked.INSTANCE.serializer(), PastCookToday.INSTANCE.serializer(), RecentlyImported.INSTANCE.serializer(), SideDish.INSTANCE.serializer()}, new Annotation[0]);
    }

    /**
     * Singleton subtype for YourCollectionType.AuthoredDraft. It is the model for the other
     * eleven, which repeat the same members: INSTANCE, CREATOR, a lazy ObjectSerializer, a
     * marker-only parcel form and a pass-through constructor.
     */
    @Serializable
    public static final class AuthoredDraft extends YourCollectionListType {
        /**
         * Created during class initialization before CREATOR and the lazy. The lazy's initializer
         * reads INSTANCE only when first evaluated, by which time this field is already set.
         */
        public static final AuthoredDraft INSTANCE = new AuthoredDraft(YourCollectionType.AuthoredDraft);
        /**
         * Android looks up a public static field named exactly CREATOR to rebuild the object.
         * Renaming or removing it breaks unparceling.
         */
        public static final Parcelable.Creator<AuthoredDraft> CREATOR = new Creator();
        /**
         * Per-subtype serializer cache. The same PUBLICATION semantics as the base delegate apply:
         * creation may repeat under a race, but one stored value wins.
         */
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // An ObjectSerializer writes the object as an empty structure under the
                        // given serial name and decodes back to the same INSTANCE. This name
                        // string is what the base SealedClassSerializer matches on, so changing it
                        // breaks data already encoded with the old name.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.AuthoredDraft", INSTANCE);
                    }
                });

        /**
         * Rebuilds AuthoredDraft from a parcel. Nothing in the parcel decides which subtype comes
         * back; the class whose CREATOR is used decides.
         */
        public static final class Creator implements Parcelable.Creator<AuthoredDraft> {
            @Override
            public final AuthoredDraft createFromParcel(Parcel parcel) {
                // Consumes the marker int written by writeToParcel, keeping the parcel's read
                // position aligned for whatever follows. The value itself is discarded unchecked,
                // so any int is accepted.
                parcel.readInt();
                // Returns the shared singleton instead of a new object, so an unparceled value is
                // the same reference as AuthoredDraft.INSTANCE.
                return AuthoredDraft.INSTANCE;
            }

            @Override
            public final AuthoredDraft[] newArray(int i) {
                // Returns an array of i null slots, as the Parcelable.Creator contract asks for
                // typed arrays.
                return new AuthoredDraft[i];
            }
        }

        @Override
        public final int describeContents() {
            // Zero means the parcel form contains no file descriptors.
            return 0;
        }

        public final KSerializer<AuthoredDraft> serializer() {
            // The lazy is declared with a wildcard element type, so a raw cast narrows it to this
            // subtype's serializer. The cast is unchecked, and a mismatch would surface only where
            // the result is used.
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes only the constant 1 and ignores the flags argument. The type field is not
            // written because createFromParcel restores it through INSTANCE.
            parcel.writeInt(1);
        }

        /**
         * Forwards the constant to the base constructor. The Creator and the serializer always
         * return INSTANCE, never another object built with this constructor.
         */
        public AuthoredDraft(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.BreadAndSweets, built exactly like AuthoredDraft.
     */
    @Serializable
    public static final class BreadAndSweets extends YourCollectionListType {
        public static final BreadAndSweets INSTANCE = new BreadAndSweets(YourCollectionType.BreadAndSweets);
        public static final Parcelable.Creator<BreadAndSweets> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // Serial name under which BreadAndSweets appears in encoded data and is
                        // matched by the sealed serializer.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.BreadAndSweets", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<BreadAndSweets> {
            @Override
            public final BreadAndSweets createFromParcel(Parcel parcel) {
                // Reads the one marker int so the parcel cursor advances past this value.
                parcel.readInt();
                return BreadAndSweets.INSTANCE;
            }

            @Override
            public final BreadAndSweets[] newArray(int i) {
                return new BreadAndSweets[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<BreadAndSweets> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Marker value only; createFromParcel never checks that it equals 1.
            parcel.writeInt(1);
        }

        public BreadAndSweets(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.Breakfast, with the same parcel and serializer members as
     * AuthoredDraft.
     */
    @Serializable
    public static final class Breakfast extends YourCollectionListType {
        public static final Breakfast INSTANCE = new Breakfast(YourCollectionType.Breakfast);
        public static final Parcelable.Creator<Breakfast> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.Breakfast", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<Breakfast> {
            @Override
            public final Breakfast createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Unparceling always gives the shared Breakfast.INSTANCE.
                return Breakfast.INSTANCE;
            }

            @Override
            public final Breakfast[] newArray(int i) {
                return new Breakfast[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<Breakfast> serializer() {
            // Triggers the lazy on first call, then returns the cached ObjectSerializer.
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public Breakfast(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.Dinner.
     */
    @Serializable
    public static final class Dinner extends YourCollectionListType {
        public static final Dinner INSTANCE = new Dinner(YourCollectionType.Dinner);
        public static final Parcelable.Creator<Dinner> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // Dinner's serial name, paired with index 3 in the base sealed serializer.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.Dinner", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<Dinner> {
            @Override
            public final Dinner createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Dinner.INSTANCE;
            }

            @Override
            public final Dinner[] newArray(int i) {
                return new Dinner[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<Dinner> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the same marker as every other subtype, so the parcel bytes alone cannot tell
            // Dinner apart from the others.
            parcel.writeInt(1);
        }

        public Dinner(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.ExternalSource.
     */
    @Serializable
    public static final class ExternalSource extends YourCollectionListType {
        public static final ExternalSource INSTANCE = new ExternalSource(YourCollectionType.ExternalSource);
        public static final Parcelable.Creator<ExternalSource> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.ExternalSource", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<ExternalSource> {
            @Override
            public final ExternalSource createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returns the singleton after skipping the marker int.
                return ExternalSource.INSTANCE;
            }

            @Override
            public final ExternalSource[] newArray(int i) {
                return new ExternalSource[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<ExternalSource> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public ExternalSource(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.GotoCandidate.
     */
    @Serializable
    public static final class GotoCandidate extends YourCollectionListType {
        public static final GotoCandidate INSTANCE = new GotoCandidate(YourCollectionType.GotoCandidate);
        public static final Parcelable.Creator<GotoCandidate> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // GotoCandidate's serial name, paired with index 5 in the sealed
                        // serializer.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.GotoCandidate", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<GotoCandidate> {
            @Override
            public final GotoCandidate createFromParcel(Parcel parcel) {
                parcel.readInt();
                return GotoCandidate.INSTANCE;
            }

            @Override
            public final GotoCandidate[] newArray(int i) {
                return new GotoCandidate[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<GotoCandidate> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public GotoCandidate(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.Lunch.
     */
    @Serializable
    public static final class Lunch extends YourCollectionListType {
        public static final Lunch INSTANCE = new Lunch(YourCollectionType.Lunch);
        public static final Parcelable.Creator<Lunch> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.Lunch", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<Lunch> {
            @Override
            public final Lunch createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Unparceled Lunch values all share this one reference.
                return Lunch.INSTANCE;
            }

            @Override
            public final Lunch[] newArray(int i) {
                return new Lunch[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<Lunch> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public Lunch(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.MainDish.
     */
    @Serializable
    public static final class MainDish extends YourCollectionListType {
        public static final MainDish INSTANCE = new MainDish(YourCollectionType.MainDish);
        public static final Parcelable.Creator<MainDish> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // MainDish's serial name, paired with index 7 in the sealed serializer.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.MainDish", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<MainDish> {
            @Override
            public final MainDish createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainDish.INSTANCE;
            }

            @Override
            public final MainDish[] newArray(int i) {
                return new MainDish[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<MainDish> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public MainDish(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.NotYetCooked.
     */
    @Serializable
    public static final class NotYetCooked extends YourCollectionListType {
        public static final NotYetCooked INSTANCE = new NotYetCooked(YourCollectionType.NotYetCooked);
        public static final Parcelable.Creator<NotYetCooked> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.NotYetCooked", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<NotYetCooked> {
            @Override
            public final NotYetCooked createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returns the singleton regardless of the int just read.
                return NotYetCooked.INSTANCE;
            }

            @Override
            public final NotYetCooked[] newArray(int i) {
                return new NotYetCooked[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<NotYetCooked> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public NotYetCooked(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.PastCookToday.
     */
    @Serializable
    public static final class PastCookToday extends YourCollectionListType {
        public static final PastCookToday INSTANCE = new PastCookToday(YourCollectionType.PastCookToday);
        public static final Parcelable.Creator<PastCookToday> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // PastCookToday's serial name, paired with index 9 in the sealed
                        // serializer.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.PastCookToday", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<PastCookToday> {
            @Override
            public final PastCookToday createFromParcel(Parcel parcel) {
                parcel.readInt();
                return PastCookToday.INSTANCE;
            }

            @Override
            public final PastCookToday[] newArray(int i) {
                return new PastCookToday[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<PastCookToday> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public PastCookToday(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.RecentlyImported.
     */
    @Serializable
    public static final class RecentlyImported extends YourCollectionListType {
        public static final RecentlyImported INSTANCE = new RecentlyImported(YourCollectionType.RecentlyImported);
        public static final Parcelable.Creator<RecentlyImported> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.RecentlyImported", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<RecentlyImported> {
            @Override
            public final RecentlyImported createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Reads past the marker and returns the shared instance.
                return RecentlyImported.INSTANCE;
            }

            @Override
            public final RecentlyImported[] newArray(int i) {
                return new RecentlyImported[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<RecentlyImported> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public RecentlyImported(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Singleton for YourCollectionType.SideDish, the last entry (index 11) in both arrays of the
     * sealed serializer.
     */
    @Serializable
    public static final class SideDish extends YourCollectionListType {
        public static final SideDish INSTANCE = new SideDish(YourCollectionType.SideDish);
        public static final Parcelable.Creator<SideDish> CREATOR = new Creator();
        public static final Lazy<KSerializer<?>> serializerLazy$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new Function0<KSerializer<? extends Object>>() {
                    @Override
                    public final KSerializer<? extends Object> invoke() {
                        // SideDish's serial name, matched when decoding polymorphic data.
                        return new ObjectSerializer<>("com.torvera.android.entity.yourcollectionlist.YourCollectionListType.SideDish", INSTANCE);
                    }
                });

        public static final class Creator implements Parcelable.Creator<SideDish> {
            @Override
            public final SideDish createFromParcel(Parcel parcel) {
                parcel.readInt();
                return SideDish.INSTANCE;
            }

            @Override
            public final SideDish[] newArray(int i) {
                return new SideDish[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final KSerializer<SideDish> serializer() {
            return (KSerializer) serializerLazy$delegate.getValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Same single-int parcel form as the other subtypes; the matching createFromParcel
            // reads exactly one int back.
            parcel.writeInt(1);
        }

        public SideDish(YourCollectionType type) {
            super(type);
        }
    }

    /**
     * Static entry point for serializing any list kind polymorphically.
     */
    public static final class Companion {
        public final KSerializer<YourCollectionListType> serializer() {
            // The first call builds the SealedClassSerializer, which loads all twelve subtypes;
            // later calls return the cached instance. The raw cast gives the wildcard lazy value
            // the base type's serializer type without a runtime check.
            return (KSerializer) YourCollectionListType.serializerLazy$delegate.getValue();
        }
    }

    /**
     * Stores the given constant as is; a null argument is not rejected here.
     */
    public YourCollectionListType(YourCollectionType type) {
        this.type = type;
    }
}
