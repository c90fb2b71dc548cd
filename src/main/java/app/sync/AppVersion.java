/*
 * Value object for an app release: an int code plus the strings nom and notes. Two versions are
 * equal when all three match, and toString prints Version(code=..., nom=..., notes=...).
 */
package app.sync;

import app.actions.ComposeHelpers;

public final class AppVersion {

    public final int code;

    public final String nom;

    public final String notes;

    public AppVersion(int code, String nom, String notes) {
        this.code = code;
        this.nom = nom;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppVersion) {
            AppVersion appVersion = (AppVersion) obj;
            if (this.code == appVersion.code && D3.k_2.a(this.nom, appVersion.nom) && D3.k_2.a(this.notes, appVersion.notes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // notes is dereferenced directly, so hashCode throws NullPointerException when notes is
        // null, while equals accepts it. code and nom are folded in first through
        // ComposeHelpers.hashString.
        return this.notes.hashCode() + ComposeHelpers.hashString(Integer.hashCode(this.code) * 31, 31, this.nom);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.finish(new StringBuilder("Version(code=").append(this.code).append(", nom=").append(this.nom).append(", notes="), this.notes, ")");
    }
}
