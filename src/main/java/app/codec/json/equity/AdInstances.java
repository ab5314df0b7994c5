/*
 * Immutable record of one equity entry, filled by Gson from the JSON keys named in its
 * annotations. It keeps an id, a name, an end time and a further string, and compares and hashes
 * on all four. Only the end time and the name have getters.
 */
package app.codec.json.equity;

import com.google.gson.annotations.SerializedName;

import app.common.util.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdInstances {
   @SerializedName(value = "equityId")
   public final String equityId;
   @SerializedName(value = "equityName")
   public final String equityName;
   /**
    * The JSON key "endTime" is stored in label, and getEndTime returns it.
    */
   @SerializedName(value = "endTime")
   public final long label;
   /**
    * The JSON key "equityIds" is stored in host2 as a single string.
    */
   @SerializedName(value = "equityIds")
   public final String host2;
   
   public AdInstances(String equityId, String equityName, long label, String host2) {
      // The constructor rejects null for the three string fields; label is a primitive, so it
      // needs no check.
      Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(host2, StringDecoder.decode(""));
      this.equityId = equityId;
      this.equityName = equityName;
      this.label = label;
      this.host2 = host2;
   }
   
   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof AdInstances)) {
         return false;
      } else {
         AdInstances other = (AdInstances)o;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if(!Intrinsics.areEqual(this.equityId, other.equityId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.equityName, other.equityName)) {
            return false;
         } else if(this.label != other.label) {
            return false;
         } else {
            return Intrinsics.areEqual(this.host2, other.host2);
         }
      }
   }
   
   @Override
   public int hashCode() {
      // The hash uses the same four fields as equals, folded with multiplier 31, so equal objects
      // hash alike.
      return ((this.equityId.hashCode() * 31 + this.equityName.hashCode()) * 31 + Long.hashCode(this.label)) * 31 + this.host2.hashCode();
   }
   
   @Override
   public String toString() {
      return StringDecoder.decode("") + this.equityId + StringDecoder.decode("") + this.equityName + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.host2 + ')';
   }

   public final long getEndTime() {
      return this.label;
   }

   public final String getEquityName() {
      return this.equityName;
   }
}
