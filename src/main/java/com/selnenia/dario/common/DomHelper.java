package com.selnenia.dario.common;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Small lookups on DOM nodes used while reading the catalog index.
 */
public class DomHelper {

  /**
   * @return the first node of the list with that name, ignoring case, or null if there is none
   */
  public Node getNode(String name, NodeList nodes) {
    for (int x = 0; x < nodes.getLength(); x++) {
      Node node = nodes.item(x);
      if (node.getNodeName().equalsIgnoreCase(name)) {
        return node;
      }
    }
    return null;
  }

  /**
   * @return the value of the node's attribute, or null if the node lacks it
   */
  public String getNodeAttr(String attrName, Node node) {
    Node attr = node.getAttributes().getNamedItem(attrName);
    return attr == null ? null : attr.getNodeValue();
  }
}
