/*
 * Tree node with a name, an id and child nodes keyed by string, starting with an empty HashMap of
 * children. Equality and hashing use only the name, so two nodes with the same name match even
 * when their ids or children differ.
 */
package com.jalmemex.newsubway.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 路线节点
 * 
 */
public final class RouteNode {
    
    /**
     * 节点名称
     */
    private String name;
    /**
     * 当前节点下的子节点信息
     */
    private Map<String, RouteNode> children = new HashMap<String, RouteNode>();
    /**
     * 当前节点序号
     */
    private int id;

    public Map<String, RouteNode> getChildren() {
        return children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildren(Map<String, RouteNode> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // Callers must pass a RouteNode whose name is set: any other argument throws on the cast,
        // and a null name throws on the comparison.
        RouteNode r = (RouteNode) o;
        return r.name.equals(name);
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it depends on the name alone. The hash is the name's hash
        // plus 629 (17 * 37), so a name hashing to 100 gives 729.
        return name.hashCode() + 17 * 37;
    }
}
