/*
 * Keeps a stack of field lists, one list per nesting level, where addField and removeField act
 * only on the innermost level. pushLevel opens a new empty level, and popLevel discards the
 * innermost level along with all its fields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    
    private List<List<Field>> fieldStack;
    private int             depth;
    
    public FieldScopeStack() {
        fieldStack = new ArrayList<List<Field>>();
        depth = -1;
        
        // Opens level 0 the same way pushLevel does, so a new stack already holds one empty list
        // and depth is 0.
        depth++;
        fieldStack.add(depth, new ArrayList<Field>());
    }
    
    final void addField(Field field) {
        fieldStack.get(depth).add(field);
    }
    
    final void removeField(Field field) {
        fieldStack.get(depth).remove(field);
    }
    
    final void pushLevel() {
        depth++;
        fieldStack.add(depth, new ArrayList<Field>());
    }
    
    final void popLevel() {
        fieldStack.remove(depth);
        depth--;
    }
    
    final List<List<Field>> getFieldStack() { return fieldStack; }
}
