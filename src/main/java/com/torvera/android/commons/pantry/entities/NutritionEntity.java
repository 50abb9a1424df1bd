/*
 * Holds nutrition values for a whole recipe and per person. Each is a DataEntity with energy and
 * salt as doubles.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class NutritionEntity {
    @SerializedName("all")
    private DataEntity mAll;

    @SerializedName("per_person")
    private DataEntity mPerPerson;

    public DataEntity getAll() {
        return mAll;
    }

    public DataEntity getPerPerson() {
        return mPerPerson;
    }


    /**
     * Being static, this class is built without an outer NutritionEntity. Both values read 0.0
     * when missing.
     */
    public static class DataEntity {

        @SerializedName("energy")
        private double mEnergy;

        @SerializedName("salt")
        private double mSalt;

        public double getEnergy() {
            return mEnergy;
        }

        public double getSalt() {
            return mSalt;
        }
    }
}
