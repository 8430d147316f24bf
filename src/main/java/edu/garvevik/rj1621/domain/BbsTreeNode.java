/*
 * Holds one Bbs and the nodes beneath it, so Bbs entries can be nested into a tree.
 */
package edu.garvevik.rj1621.domain;

import java.util.ArrayList;
import java.util.List;

public class BbsTreeNode {


	private Bbs bbs;
	/**
	 * Starts empty so addChild works on a new node; getChildren hands out this live list itself.
	 */
	private List<BbsTreeNode> children = new ArrayList<BbsTreeNode>();
	
	public BbsTreeNode() {
	}
	public BbsTreeNode(Bbs bbs){
		this();
		this.bbs = bbs;
	}
	
	public Bbs getBbs() {
		return bbs;
	}
	public void setBbs(Bbs bbs) {
		this.bbs = bbs;
	}
	public List<BbsTreeNode> getChildren() {
		return children;
	}
	public void setChildren(List<BbsTreeNode> children) {
		this.children = children;
	}
	
	public void addChild(BbsTreeNode child){
		children.add(child);
	}
}
