package evlenia;

import java.io.IOException;

/**
 * A comment node.
 */
public class Comment extends Node {
    public Comment(String value) {
        this.value = value;
    }
    public String getData() {
        return coreValue();
    }
    public Comment setData(String data) {
        setCoreValue(data);
        return this;
    }

    @Override
    public String nodeName() {
        return "#comment";
    }

    /**
     * Check if this comment looks like an XML Declaration.
     * @return true if it looks like, maybe, it's an XML Declaration.
     */
    public boolean isXmlDeclaration() {
        String data = getData();
        return (data.length() > 1 && (data.startsWith("!") || data.startsWith("?")));
    }

    /**
     * Attempt to cast this comment to an XML Declaration node.
     * @return an XML declaration if it could be parsed as one, null otherwise.
     */
    public XmlDeclaration asXmlDeclaration() {
        String data = getData();
        Element el = CompositionFactory.parse(
                "<" + data.substring(1, data.length() -1) + ">",
                baseUri(),
                ParseState.xmlParser()
        );
        XmlDeclaration decl = null;
        if (el.children().size() > 0) {
            Element child = el.child(0);
            decl  = new XmlDeclaration(Parser.treeBuilderOf(el).settings().normalizeTagName(child.normalName()), data.startsWith("!"));
            decl.attributes().addAll(child.attributes());
        }
        return decl;
    }

    @Override
    public Comment clone() {
        return (Comment) super.clone();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        if (out.prettyPrint() && ((siblingIndex() == 0 && parentNode instanceof Element && ((Element) parentNode).tag().formatAsBlock()) || out.isOutline()))
            indent(accum, depth, out);
        accum
                .append("<!--")
                .append(getData())
                .append("-->");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {}

    @Override
    public String toString() {
        return outerHtml();
    }
}
