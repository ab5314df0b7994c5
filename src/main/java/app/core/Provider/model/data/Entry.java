/*
 * Immutable value holding a key, an index and a label, compared and hashed by all three fields.
 */
package app.core.Provider.model.data;

import app.core.Provider.model.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Entry{
public final String key;
public final int index;
public final String label;
public Entry(String key,
int index,
String label){
this.key=key;
this.index=index;
this.label=label;
}
public final String getKey(){
return key;
}
public final int getIndex(){
return index;
}
public final String getLabel(){
return label;
}

@Override
public boolean equals(Object o){
if(this==o)
return true;
if(!(o instanceof Entry))
return false;
Entry that=
(Entry)o;
// Intrinsics.areEqual compares with equals and treats two nulls as equal, so the strings are
// matched by content rather than identity.
if(!Intrinsics.areEqual(key,
that.key))
return false;
if(index!=that.index)
return false;
if(!Intrinsics.areEqual(label,
that.label))
return false;
return true;
}

@Override
public int hashCode(){
int h
=key.hashCode();
// Mixes the three fields with multiplier 31, so entries equal under equals also share a hash code.
h=31*h+index;
h=31*h+label.hashCode();
return h;
}

@Override
public String toString(){
return StringDecoder.decode("")
+key
+StringDecoder.decode("")
+index
+StringDecoder.decode("")
+label
+")";
}
}
