/*
 * Reads or writes one MutableStateHolder, with the action chosen by the kind fixed at
 * construction. Kinds 0 to 5 read: 0 returns a List or null when there is no holder, 1 returns a
 * Boolean, 2 to 4 return an Entry that must not be null, and 5 returns a Payload. All higher kinds
 * write a fixed value, which is TRUE, FALSE, null, a field-name string or an empty iterable, and
 * return Unit. Every kind except 0 needs a non-null holder.
 */
package app.auth;

import app.repo.MutableStateHolder;

import collections.EmptyIterable;

import kotlin.Unit;

import entries.Entry;

import exceptions.MissingValueException;

import functions.ClickAction;

import java.util.List;

import logging.Logger;

import payloads.Payload;

public final class SnapshotStateReader implements ClickAction {
    public final int kind;
    public final MutableStateHolder state;

    public SnapshotStateReader(int kind, MutableStateHolder mutableStateHolder) {
        this.kind = kind;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0:
                MutableStateHolder mutableStateHolder = this.state;
                // A null holder gives null instead of throwing, so kind 0 can be built without any
                // state.
                return mutableStateHolder != null ? (List) mutableStateHolder.getValue() : null;
            case 1:
                // The following unboxing throws NullPointerException on a null value and
                // ClassCastException on a non-Boolean, so kind 1 never returns null.
                Object value = this.state.getValue();
                ((Boolean) value).booleanValue();
                return (Boolean) value;
            case 2:
                Object value2 = this.state.getValue();
                // A null value is logged as an error and then turned into MissingValueException,
                // so kinds 2 to 4 return only non-null Entry objects.
                if (value2 == null) {
                    Logger.error("Required value was null.");
                    throw new MissingValueException();
                }
                return (Entry) value2;
            case 3:
                Object value3 = this.state.getValue();
                if (value3 == null) {
                    Logger.error("Required value was null.");
                    throw new MissingValueException();
                }
                return (Entry) value3;
            case 4:
                Object value4 = this.state.getValue();
                if (value4 == null) {
                    Logger.error("Required value was null.");
                    throw new MissingValueException();
                }
                return (Entry) value4;
            case 5:
                // Unlike kinds 2 to 4, kind 5 passes a null value through.
                return (Payload) this.state.getValue();
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 and 25 to 27 store a string key in place of a boolean, so this holder's
                // value type differs from that of the boolean kinds.
                this.state.setValue("finHeure");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("debutDate");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("debutHeure");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("finDate");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind above 28, and any negative kind, resets the state to an empty iterable.
                this.state.setValue(EmptyIterable.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
