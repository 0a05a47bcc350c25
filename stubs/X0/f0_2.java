// Stand-in for the minified androidx.core.app.Person (X0.f0_2), which the decompiled code fills field by field: name
// (a), icon (b), uri (c), key (d), bot (e) and important (f). person() builds the real Person from them.
package X0;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

public class f0_2 {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;

    /** The real Person with these values. */
    public Person person() {
        return new Person.Builder().setName(a).setIcon(b).setUri(c).setKey(d).setBot(e).setImportant(f).build();
    }

    /** The values of a real Person. */
    static f0_2 of(Person person) {
        f0_2 p = new f0_2();
        p.a = person.getName();
        p.b = person.getIcon();
        p.c = person.getUri();
        p.d = person.getKey();
        p.e = person.isBot();
        p.f = person.isImportant();
        return p;
    }
}
