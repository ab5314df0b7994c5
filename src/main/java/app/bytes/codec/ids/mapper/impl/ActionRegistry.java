package app.bytes.codec.ids.mapper.impl;

import app.bytes.codec.util.sparse.FlagSet;
import app.bytes.codec.util.sparse.Slot;

// Each lookup returns the mapped value when one was put, -1 when the id was
// marked through the matching activate method, otherwise the id unchanged.
public class ActionRegistry extends Callback2 {

    /**
     * Each Slot holds explicit id-to-value mappings, filled only by the put methods. The activate
     * methods never write to them.
     */
    public final Slot primary = new Slot();
    public final Slot secondary = new Slot();
    public final Slot label = new Slot();
    public final Slot host2 = new Slot();
    public final Slot delegate = new Slot();

    public final Slot author = new Slot();
    public final Slot count = new Slot();
    public final Slot subtitleSource = new Slot();
    public final Slot category = new Slot();
    public final Slot color = new Slot();

    public final Slot url = new Slot();
    public final Slot ownerName = new Slot();
    public final Slot subtitle = new Slot();
    public final Slot labelText = new Slot();

    /**
     * Flag sets pair with lookups by position in the code, not by name. hint serves primary, flag
     * serves secondary, kind serves label, nickname serves host2 and code serves delegate. weight
     * serves author, sizeBytes serves subtitleSource, durationMs serves count, host serves
     * category and path serves color. language serves url, region serves ownerName, platform
     * serves subtitle and startTime serves labelText. Swapping one changes which lookup yields -1.
     */
    public final FlagSet hint = new FlagSet();
    public final FlagSet flag = new FlagSet();
    public final FlagSet kind = new FlagSet();

    public final FlagSet nickname = new FlagSet();
    public final FlagSet code = new FlagSet();
    public final FlagSet weight = new FlagSet();

    public final FlagSet durationMs = new FlagSet();
    public final FlagSet sizeBytes = new FlagSet();
    public final FlagSet host = new FlagSet();

    public final FlagSet path = new FlagSet();
    public final FlagSet language = new FlagSet();
    public final FlagSet region = new FlagSet();

    public final FlagSet platform = new FlagSet();
    public final FlagSet startTime = new FlagSet();

    /**
     * Negative codes are dropped, so a flag set only ever holds non-negative ids. This matches the
     * lookups, which never read a flag for a negative code.
     */
    public void activateRegion(int code) {
        if (code < 0) {
            return ;
        }
        this.region.put(code, true);
    }

    public void activatePlatform(int code) {
        if (code < 0) {
            return ;
        }
        this.platform.put(code, true);
    }

    public void activatePath(int code) {
        if (code < 0) {
            return ;
        }
        this.path.put(code, true);
    }

    public void activateStartTime(int code) {
        if (code < 0) {
            return ;
        }
        this.startTime.put(code, true);
    }

    public void activateHint(int code) {
        if (code < 0) {
            return ;
        }
        this.hint.put(code, true);
    }

    public void activateFlag(int code) {
        if (code < 0) {
            return ;
        }
        this.flag.put(code, true);
    }

    /**
     * Unlike the activate methods, this has no range check. A negative id can be mapped, and its
     * lookup then returns the stored value.
     */
    public void putSecondary(int i, int v) {
        this.secondary.put(i,v);
    }

    public void activateLanguage(int code) {
        if (code < 0) {
            return ;
        }
        this.language.put(code, true);
    }

    public void activateDurationMs(int code) {
        if (code < 0) {
            return ;
        }
        this.durationMs.put(code, true);
    }

    public void activateCode(int code) {
        if (code < 0) {
            return ;
        }
        this.code.put(code, true);
    }

    public void activateHost(int code) {
        if (code < 0) {
            return ;
        }
        this.host.put(code, true);
    }

    public void putCategory(int i, int v) {
        this.category.put(i,v);
    }

    public void putColor(int i, int v) {
        this.color.put(i,v);
    }

    public void activateSizeBytes(int code) {
        if (code < 0) {
            return ;
        }
        this.sizeBytes.put(code, true);
    }

    public void activateNickname(int code) {
        if (code < 0) {
            return ;
        }
        this.nickname.put(code, true);
    }

    public void putUrl(int i, int v) {
        this.url.put(i,v);
    }

    public void putSubtitle(int i, int v) {
        this.subtitle.put(i,v);
    }

    public void putLabelText(int i, int v) {
        this.labelText.put(i,v);
    }

    public void putPrimary(int i, int v) {
        this.primary.put(i,v);
    }

    public void putCount(int i, int v) {
        this.count.put(i,v);
    }

    public void putLabel(int i, int v) {
        this.label.put(i,v);
    }

    public void putOwnerName(int i, int v) {
        this.ownerName.put(i,v);
    }

    public void putAuthor(int i, int v) {
        this.author.put(i,v);
    }

    public void putHost2(int i, int v) {
        this.host2.put(i,v);
    }

    public void activateKind(int code) {
        if (code < 0) {
            return ;
        }
        this.kind.put(code, true);
    }

    public void activateWeight(int code) {
        if (code < 0) {
            return ;
        }
        this.weight.put(code, true);
    }

    public void putDelegate(int i, int v) {
        this.delegate.put(i,v);
    }

    public void putSubtitleSource(int i, int v) {
        this.subtitleSource.put(i,v);
    }

    /**
     * A put entry takes precedence over a flag. An id that was both marked and given a value
     * returns the value, not -1.
     */
    @Override
    public int lookupPrimary(int code) {
        int valueChecked = this.primary.indexOfKey(code);
        // A negative index means this id has no entry in the slot.
        if (valueChecked < 0) {
            // Negative ids skip the flag read and come back unchanged. With hint marked for 7 and
            // nothing put, lookupPrimary(7) is -1, lookupPrimary(8) is 8, and lookupPrimary(-3) is
            // -3.
            return ((code >= 0) && this.hint.get(code)) ? -1 : code;
        }
        // A value stored as -1 is returned as -1, so callers cannot tell it apart from a marked
        // id.
        return this.primary.valueAt(valueChecked);
    }

    @Override
    public int lookupUrl(int code) {
        int valueChecked = this.url.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.language.get(code)) ? -1 : code;
        }
        return this.url.valueAt(valueChecked);
    }

    @Override
    public int lookupAuthor(int code) {
        int valueChecked = this.author.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.weight.get(code)) ? -1 : code;
        }
        return this.author.valueAt(valueChecked);
    }

    @Override
    public int lookupLabel(int code) {
        int valueChecked = this.label.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.kind.get(code)) ? -1 : code;
        }
        return this.label.valueAt(valueChecked);
    }

    @Override
    public int lookupSecondary(int code) {
        int valueChecked = this.secondary.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.flag.get(code)) ? -1 : code;
        }
        return this.secondary.valueAt(valueChecked);
    }

    @Override
    public int lookupOwnerName(int code) {
        int valueChecked = this.ownerName.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.region.get(code)) ? -1 : code;
        }
        return this.ownerName.valueAt(valueChecked);
    }

    @Override
    public int lookupHost2(int code) {
        int valueChecked = this.host2.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.nickname.get(code)) ? -1 : code;
        }
        return this.host2.valueAt(valueChecked);
    }

    @Override
    public int lookupSubtitle(int code) {
        int valueChecked = this.subtitle.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.platform.get(code)) ? -1 : code;
        }
        return this.subtitle.valueAt(valueChecked);
    }

    @Override
    public int lookupDelegate(int code) {
        int valueChecked = this.delegate.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.code.get(code)) ? -1 : code;
        }
        return this.delegate.valueAt(valueChecked);
    }

    @Override
    public int lookupLabelText(int code) {
        int valueChecked = this.labelText.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.startTime.get(code)) ? -1 : code;
        }
        return this.labelText.valueAt(valueChecked);
    }

    @Override
    public int lookupSubtitleSource(int code) {
        int valueChecked = this.subtitleSource.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.sizeBytes.get(code)) ? -1 : code;
        }
        return this.subtitleSource.valueAt(valueChecked);
    }

    @Override
    public int lookupCategory(int code) {
        int valueChecked = this.category.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.host.get(code)) ? -1 : code;
        }
        return this.category.valueAt(valueChecked);
    }

    @Override
    public int lookupColor(int code) {
        int valueChecked = this.color.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.path.get(code)) ? -1 : code;
        }
        return this.color.valueAt(valueChecked);
    }

    @Override
    public int lookupCount(int code) {
        int valueChecked = this.count.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.durationMs.get(code)) ? -1 : code;
        }
        return this.count.valueAt(valueChecked);
    }

}
