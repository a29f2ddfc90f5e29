/*
 * Connects a Bukkit command executor to Clojure functions in the fr.albelor.shutcraft.command
 * namespace. Loading the class loads that namespace, which is what binds the vars. Each method
 * then looks up its var on every call and, if it holds a function, calls it with this object first
 * and then the method's own arguments. Otherwise equals, toString, hashCode and clone fall back to
 * Object, while onCommand and main throw UnsupportedOperationException.
 */
package fr.albelor.shutcraft;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Command executor whose methods delegate to the functions of the Clojure
 * namespace fr.albelor.shutcraft.command, falling back to the defaults when unbound.
 */
public class command implements CommandExecutor {
    /**
     * Vars are looked up again on each call, so a function redefined at runtime is used from the
     * next call on.
     */
    private static final Var mainVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-main");
    private static final Var equalsVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-equals");
    private static final Var toStringVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-toString");
    private static final Var hashCodeVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-hashCode");
    private static final Var cloneVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-clone");
    private static final Var onCommandVar =
            Var.internPrivate("fr.albelor.shutcraft.command", "-onCommand");

    static {
        try {
            // Any failure while loading, checked or not, is rethrown unchanged and aborts class
            // initialization.
            Util.loadWithClass("/fr/albelor/shutcraft/command", command.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean equals(Object other) {
        Object fn;
        if(equalsVar.isBound())
            fn = equalsVar.get();
        else
            fn = null;
        // The result is cast to Boolean and unboxed, so a nil return throws NullPointerException.
        return fn != null ? (Boolean)((IFn)fn).invoke(this, other) : super.equals(other);
    }

    public String toString() {
        Object fn;
        if (toStringVar.isBound())
            fn = toStringVar.get();
        else
            fn = null;
        return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
    }

    public int hashCode() {
        Object fn;
        if (hashCodeVar.isBound())
            fn = hashCodeVar.get();
        else
            fn = null;
        // Any Number is accepted and truncated by intValue, so a long of 4294967301 becomes 5.
        return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
    }

    public Object clone() {

        try {
            Object fn;
            if (cloneVar.isBound())
                fn = cloneVar.get();
            else
                fn = null;
            // super.clone declares the checked CloneNotSupportedException, which sneakyThrow
            // passes on undeclared.
            return fn != null ? ((IFn)fn).invoke(this) : super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates command handling to the Clojure -onCommand function.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        Object fn;
        if (onCommandVar.isBound())
            fn = onCommandVar.get();
        else
            fn = null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this, sender, cmd, label, args);
        // onCommand has no default, so an unbound var or a nil value ends here.
        throw new UnsupportedOperationException("onCommand (fr.albelor.shutcraft.command/-onCommand not defined?)");
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
            return;
        }
        throw new UnsupportedOperationException("fr.albelor.shutcraft.command/-main not defined");
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast does nothing and the original throwable propagates; the return
        // type only lets callers write throw.
        throw ((T)thrown);
    }
}
