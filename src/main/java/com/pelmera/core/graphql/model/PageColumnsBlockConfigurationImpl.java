/*
 * Mutable columns block configuration holding a column list, a layout and a theme, with value
 * equality over all three, deep copying and a fluent builder. copyFrom backs the copy constructor,
 * newCopy and builder(source). It gives the copy its own mutable column list with copied columns
 * and its own layout instance, while the theme reference is shared. Setters and builder methods,
 * by contrast, store whatever they are given by reference.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PageColumnsBlockConfigurationImpl implements PageColumnsBlockConfiguration,
        SCRATCHMutableCopyable<PageColumnsBlockConfiguration> {

    /**
     * When set through setColumns or the builder, the list is stored by reference, so outside
     * changes to it show through; copyFrom is the path that copies it.
     */
    @Nonnull
            
    List<PageColumnsBlockColumn> columns;
    @Nonnull
            
    PageColumnsBlockLayout layout;
    @Nonnull
            
    PageColumnsBlockTheme theme;

    /**
     * Deep-copies the source through copyFrom; fields that are null in the source stay null in the
     * copy.
     */
    public PageColumnsBlockConfigurationImpl(PageColumnsBlockConfiguration source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private; all three fields start null and stay so until they are set.
     */
    PageColumnsBlockConfigurationImpl() {
    }

    @Nonnull
    @Override
            
    public List<PageColumnsBlockColumn> getColumns() {
        return columns;
    }

    @Nonnull
    @Override
            
    public PageColumnsBlockLayout getLayout() {
        return layout;
    }

    @Nonnull
    @Override
            
    public PageColumnsBlockTheme getTheme() {
        return theme;
    }

    public void setColumns(@Nonnull List<PageColumnsBlockColumn> columns) {
        this.columns = columns;
    }

    public void setLayout(@Nonnull PageColumnsBlockLayout layout) {
        this.layout = layout;
    }

    public void setTheme(@Nonnull PageColumnsBlockTheme theme) {
        this.theme = theme;
    }

    
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        PageColumnsBlockConfigurationImpl other = (PageColumnsBlockConfigurationImpl) object;

        // Columns are compared with List.equals, element by element in order, so the result also
        // depends on each column's equals; layout delegates to its own equals.
        if (getColumns() != null ? !getColumns().equals(other.getColumns()) : other.getColumns() != null) return false;
        if (getLayout() != null ? !getLayout().equals(other.getLayout()) : other.getLayout() != null) return false;
        if (getTheme() != null ? !getTheme().equals(other.getTheme()) : other.getTheme() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, giving
        // 31*(31*h(columns) + h(layout)) + h(theme); with all fields null the result is 0.
        result = 31 * result + (getColumns() != null ? getColumns().hashCode() : 0);
        result = 31 * result + (getLayout() != null ? getLayout().hashCode() : 0);
        result = 31 * result + (getTheme() != null ? getTheme().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("PageColumnsBlockConfiguration");
        buf.append("{");
            // The list prints through its own toString, for example
            // columns=[PageColumnsBlockColumn{type=TEXT}] for one text column of the Impl class.
            buf.append("columns=").append(columns);
            buf.append(", layout=").append(layout);
            buf.append(", theme=").append(theme);
        buf.append("}");
        return buf.toString();
    }

    @Nonnull
    @Override
    public PageColumnsBlockConfigurationImpl newCopy() {
        return new PageColumnsBlockConfigurationImpl(this);
    }

    /**
     * Builds a new mutable ArrayList holding a fresh PageColumnsBlockColumnImpl for each element
     * and keeps null entries as null. Changes to the copy's list or columns therefore never reach
     * the source, even when the source list is read-only, as lists from
     * PageColumnsBlockColumnMapper.toList are.
     */
    private List<PageColumnsBlockColumn> deepCopyColumns(List<PageColumnsBlockColumn> objList) {
        if (objList == null) {
            return null;
        }

        List<PageColumnsBlockColumn> list = new ArrayList<PageColumnsBlockColumn>();
        for (PageColumnsBlockColumn obj : objList) {
            list.add(obj == null ? null : new PageColumnsBlockColumnImpl(obj));
        }

        return list;
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlockConfiguration source) {
        this.columns = deepCopyColumns(source.getColumns());
        // The layout gets its own instance through PageColumnsBlockLayoutImpl's copy constructor,
        // while the theme is assigned by reference and not copied.
        this.layout = source.getLayout() == null ? null : new PageColumnsBlockLayoutImpl(source.getLayout());
        this.theme = source.getTheme();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PageColumnsBlockConfiguration source) {
        return new Builder(source);
    }

    /**
     * Called by build(); it fills in nothing, so unset columns, layout or theme stay null.
     */
    public PageColumnsBlockConfigurationImpl applyDefaults() {
        return this;
    }


    /**
     * The annotation names all three properties as ones the builder should set, but build() does
     * not check them, so any that are skipped stay null.
     */
    @SCRATCHBuilderCheck({"columns", "layout", "theme"})
    public static class Builder {

        // Every builder method mutates this one instance, so repeated build() calls return the
        // same object, and later calls change configurations already built.
        private final PageColumnsBlockConfigurationImpl instance;

        public Builder() {
            this.instance = new PageColumnsBlockConfigurationImpl();
        }

        public Builder(@Nonnull PageColumnsBlockConfiguration source) {
            this.instance = new PageColumnsBlockConfigurationImpl(source);
        }

        
                        // Stores the caller's list by reference through setColumns; unlike
                        // builder(source), it copies neither the list nor its columns.
                        public Builder columns(@Nonnull List<PageColumnsBlockColumn> columns) {
            instance.setColumns(columns);
            return this;
        }
                        public Builder layout(@Nonnull PageColumnsBlockLayout layout) {
            instance.setLayout(layout);
            return this;
        }
                        public Builder theme(@Nonnull PageColumnsBlockTheme theme) {
            instance.setTheme(theme);
            return this;
        }

        @Nonnull
        public PageColumnsBlockConfigurationImpl build() {
            return instance.applyDefaults();
        }
    }

    
}
