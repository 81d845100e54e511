/*
 * Models the root of an HTML or XML tree as an element named #document that owns output settings,
 * a parser reference and a quirks mode. The static parse builds an empty html/head/body shell.
 * normalise repairs a tree by creating a missing html, head or body, moving stray non-blank text
 * into body and merging duplicate head and body elements under html. It then refreshes the charset
 * declaration. setCharset and updateMetaCharsetElement keep the meta charset tag or XML
 * declaration in step with the OutputSettings charset, and OutputSettings caches one
 * CharsetEncoder per thread.
 */
package evlenia;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Document extends Element {
	public OutputSettings outputSettings;
	public ParseState parser;
	public QuirksMode quirksMode;
	public String location;
	public boolean updateMetaCharset;

	/**
	 * Uses a #root tag and keeps baseUri in location for getBaseUri. Quirks mode starts as
	 * noQuirks, and updateMetaCharset starts false, so charset changes leave the tree alone until
	 * it is enabled.
	 */
	public Document(String baseUri) {
		super(Tag.valueOf("#root", ParseSettings.htmlDefault), baseUri);
		this.outputSettings = new OutputSettings();
		this.quirksMode = QuirksMode.noQuirks;
		this.updateMetaCharset = false;
		this.location = baseUri;
	}

	/**
	 * Parses no input: it only builds an empty document whose html element holds head followed by
	 * body.
	 */
	public static Document parse(String baseUri) {
		Validate.notNull(baseUri);
		Document document = new Document(baseUri);
		document.parser = document.getParser();
		Element html = document.appendElement("html");
		html.appendElement("head");
		html.appendElement("body");
		return document;
	}

	/**
	 * Scans top-level children in order and skips comments. It returns the first DocumentType, or
	 * null as soon as it meets any other node or reaches the end. For example, children [Comment,
	 * DocumentType] yield the doctype, but [TextNode, DocumentType] yield null.
	 */
	public DocumentType documentType() {
		Iterator iterator = this.childNodes.iterator();

		Node node;
		do {
			if (!iterator.hasNext()) {
				return null;
			}

			node = (Node) iterator.next();
			if (node instanceof DocumentType) {
				return (DocumentType) node;
			}
		} while (node instanceof Comment);

		return null;
	}

	@Override
	public Document clone() {
		// outputSettings gets its own clone, so changing the copy's settings object does not
		// change this document's.
		Document copy = (Document) super.clone();
		copy.outputSettings = this.outputSettings.clone();
		return copy;
	}

	public String title() {
		Element titleElement = this.getElementsByTag("title").first();
		// Collapses whitespace runs and trims. A document with no title element gives an empty
		// string.
		return titleElement != null ? TextUtils3.normaliseWhitespace(titleElement.text()).trim() : "";
	}

	/**
	 * Turns meta-charset updating on first, so the call below actually writes the new charset into
	 * the tree. The flag stays on afterwards.
	 */
	public void setCharset(Charset charset) {
		this.setUpdateMetaCharset(true);
		this.outputSettings.setCharset(charset);
		this.updateMetaCharsetElement();
	}

	/**
	 * Gathers the non-blank text children first and moves them after the loop, so removing nodes
	 * does not disturb the iterator. Each moved node goes to the front of body, followed by a
	 * single-space text node.
	 */
	public final void normaliseTextNodes(Element element) {
		List toMove = new ArrayList<>();
		Iterator iterator = element.childNodes.iterator();

		while (iterator.hasNext()) {
			Node node = (Node) iterator.next();
			if (node instanceof TextNode) {
				TextNode textNode = (TextNode) node;
				if (!textNode.isBlank()) {
					toMove.add(textNode);
				}
			}
		}

		// Walk backwards so that prepending keeps the original order
		for (int i = toMove.size() - 1; i >= 0; --i) {
			// For example, moving texts a and b leaves body starting with a, space, b, space,
			// ahead of its earlier children.
			Node node = (Node) toMove.get(i);
			element.removeChild(node);
			this.body().prependChild(new TextNode(" "));
			this.body().prependChild(node);
		}

	}

	/**
	 * Depth-first, pre-order search by node name that tests node itself first. A match is cast to
	 * Element, so tag must name element nodes. Returns null when nothing matches.
	 */
	public final Element findFirstElement(String tag, Node node) {
		if (node.nodeName().equals(tag)) {
			return (Element) node;
		} else {
			int i = 0;

			for (int size = node.childNodeSize(); i < size; ++i) {
				Element found = this.findFirstElement(tag, node.childNode(i));
				if (found != null) {
					return found;
				}
			}

			return null;
		}
	}

	public Document setOutputSettings(OutputSettings outputSettings) {
		Validate.notNull(outputSettings);
		this.outputSettings = outputSettings;
		return this;
	}

	/**
	 * Does nothing unless updateMetaCharset is set. For HTML it rewrites or adds a meta charset
	 * tag and drops meta name=charset tags. For XML it makes sure the first child is an xml
	 * declaration carrying the current encoding.
	 */
	public final void updateMetaCharsetElement() {
		if (this.updateMetaCharset) {
			OutputSettings.Syntax syntax = this.outputSettings().getSyntax();
			if (syntax == OutputSettings.Syntax.html) {
				// Only the first meta[charset] is rewritten. If there is none and no head exists,
				// nothing is added.
				Element metaCharset = this.select("meta[charset]").first();
				if (metaCharset != null) {
					metaCharset.attr("charset", this.charset().displayName());
				} else {
					Element head = this.head();
					if (head != null) {
						head.appendElement("meta").attr("charset", this.charset().displayName());
					}
				}

				this.select("meta[name=charset]").remove();
			} else if (syntax == OutputSettings.Syntax.xml) {
				Node first = (Node) this.getChildNodes().get(0);
				if (first instanceof XmlDeclaration) {
					XmlDeclaration declaration = (XmlDeclaration) first;
					// An xml declaration gets its encoding replaced, and its version set to 1.0
					// when attr returns non-null. A first-child declaration with another name is
					// kept, and a new xml declaration is placed before it.
					if (declaration.name().equals("xml")) {
						declaration.attr("encoding", this.charset().displayName());
						if (declaration.attr("version") != null) {
							declaration.attr("version", "1.0");
						}
					} else {
						XmlDeclaration newDeclaration = new XmlDeclaration("xml", false);
						newDeclaration.attr("version", "1.0");
						newDeclaration.attr("encoding", this.charset().displayName());
						this.prependChild(newDeclaration);
					}
				} else {
					XmlDeclaration newDeclaration = new XmlDeclaration("xml", false);
					newDeclaration.attr("version", "1.0");
					newDeclaration.attr("encoding", this.charset().displayName());
					this.prependChild(newDeclaration);
				}
			}

		}
	}

	/**
	 * Keeps the first element with the tag as master and appends the children of each later one to
	 * it in document order, removing those duplicates. It then moves master under root if its
	 * parent differs. For example, bodies holding [x] and [y, z] become one body holding x, y, z.
	 * At least one such element must exist; normalise guarantees this for head and body.
	 */
	public final void mergeElements(String tag, Element root) {
		Elements elements = this.getElementsByTag(tag);
		Element master = elements.first();
		if (elements.size() > 1) {
			List toMove = new ArrayList<>();

			for (int i = 1; i < elements.size(); ++i) {
				Node duplicate = elements.get(i);
				toMove.addAll(duplicate.childNodesCopy());
				duplicate.remove();
			}

			Iterator iterator = toMove.iterator();

			while (iterator.hasNext()) {
				Node node = (Node) iterator.next();
				master.appendChild(node);
			}
		}

		if (!master.parent().equals(root)) {
			root.appendChild(master);
		}

	}

	/**
	 * head and body are created before the text passes because normaliseTextNodes calls head() and
	 * body(). Merging runs after the text moves, and the charset update runs last, once the final
	 * head exists.
	 */
	public Document normalise() {
		Element html = this.findFirstElement("html", this);
		if (html == null) {
			html = this.appendElement("html");
		}

		if (this.head() == null) {
			html.prependElement("head");
		}

		if (this.body() == null) {
			html.appendElement("body");
		}

		this.normaliseTextNodes(this.head());
		this.normaliseTextNodes(html);
		this.normaliseTextNodes(this);
		this.mergeElements("head", html);
		this.mergeElements("body", html);
		this.updateMetaCharsetElement();
		return this;
	}

	/**
	 * With no title element, a new one is appended to head; otherwise text replaces the existing
	 * title's contents.
	 */
	public void setTitle(String title) {
		Validate.notNull(title);
		Element titleElement = this.getElementsByTag("title").first();
		if (titleElement == null) {
			this.head().appendElement("title").text(title);
		} else {
			titleElement.text(title);
		}

	}

	@Override
	public Element text(String text) {
		this.body().text(text);
		return this;
	}

	public Element body() {
		return this.findFirstElement("body", this);
	}

	/**
	 * Uses preserveCase so tagName keeps the case it was given. The new element is not attached to
	 * the tree.
	 */
	public Element createElement(String tagName) {
		return new Element(Tag.valueOf(tagName, ParseSettings.preserveCase), this.baseUri());
	}

	public Document setQuirksMode(QuirksMode quirksMode) {
		this.quirksMode = quirksMode;
		return this;
	}

	public boolean shouldUpdateMetaCharset() {
		return this.updateMetaCharset;
	}

	public Element head() {
		return this.findFirstElement("head", this);
	}

	public Document setParser(ParseState parser) {
		this.parser = parser;
		return this;
	}

	public ParseState getParser() {
		return this.parser;
	}

	@Override
	public String nodeName() {
		return "#document";
	}

	public OutputSettings outputSettings() {
		return this.outputSettings;
	}

	@Override
	public String outerHtml() {
		return super.html();
	}

	public Charset charset() {
		return this.outputSettings.getCharset();
	}

	public void setUpdateMetaCharset(boolean updateMetaCharset) {
		this.updateMetaCharset = updateMetaCharset;
	}

	public QuirksMode getQuirksMode() {
		return this.quirksMode;
	}

	public String getBaseUri() {
		return this.location;
	}

	public enum QuirksMode {
		noQuirks,
		quirks,
		limitedQuirks;

		QuirksMode() {
		}
	}

	/**
	 * Serialisation options. Defaults are base escape mode, pretty printing on, outline off, an
	 * indent of 1, HTML syntax and UTF-8.
	 */
	public static class OutputSettings implements Cloneable {
		public Entities.CoreCharset coreCharset;
		public Charset charset;
		public Entities.EscapeMode escapeMode;
		/**
		 * CharsetEncoder instances keep state between calls, so each thread gets its own.
		 */
		public ThreadLocal<CharsetEncoder> encoderThreadLocal;
		public boolean prettyPrint;
		public boolean outline;
		public int indentAmount;
		public Syntax syntax;

		public OutputSettings() {
			this.escapeMode = Entities.EscapeMode.base;
			this.encoderThreadLocal = new ThreadLocal<>();
			this.prettyPrint = true;
			this.outline = false;
			this.indentAmount = 1;
			this.syntax = Syntax.html;
			this.setCharset(Charset.forName("UTF8"));
		}

		public OutputSettings setIndentAmount(int indentAmount) {
			// A negative indent fails validation.
			Validate.isTrue(indentAmount >= 0);
			this.indentAmount = indentAmount;
			return this;
		}

		public CharsetEncoder encoder() {
			CharsetEncoder encoder = this.encoderThreadLocal.get();
			return encoder == null ? this.prepareEncoder() : encoder;
		}

		/**
		 * Also sets coreCharset from the encoder's canonical charset name, so coreCharset stays
		 * unset until some thread asks for an encoder.
		 */
		public CharsetEncoder prepareEncoder() {
			CharsetEncoder encoder = this.charset.newEncoder();
			this.encoderThreadLocal.set(encoder);
			this.coreCharset = Entities.CoreCharset.byName(encoder.charset().name());
			return encoder;
		}

		@Override
		public OutputSettings clone() {
			OutputSettings copy;
			try {
				copy = (OutputSettings) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException(e);
			}

			// After the shallow copy, charset and escapeMode are set again by name. Other fields,
			// including the encoder ThreadLocal, stay shared with the original.
			copy.setCharsetName(this.charset.name());
			copy.escapeMode = Entities.EscapeMode.valueOf(this.escapeMode.name());
			return copy;
		}

		public Syntax getSyntax() {
			return this.syntax;
		}

		public int getIndentAmount() {
			return this.indentAmount;
		}

		public Charset getCharset() {
			return this.charset;
		}

		public OutputSettings setEscapeMode(Entities.EscapeMode escapeMode) {
			this.escapeMode = escapeMode;
			return this;
		}

		public OutputSettings setSyntax(Syntax syntax) {
			this.syntax = syntax;
			return this;
		}

		public Entities.EscapeMode escapeMode() {
			return this.escapeMode;
		}

		/**
		 * Charset.forName throws for an unknown or illegal name.
		 */
		public OutputSettings setCharsetName(String charsetName) {
			this.setCharset(Charset.forName(charsetName));
			return this;
		}

		public boolean isOutline() {
			return this.outline;
		}

		public OutputSettings setOutline(boolean outline) {
			this.outline = outline;
			return this;
		}

		public OutputSettings setCharset(Charset charset) {
			this.charset = charset;
			return this;
		}

		public boolean prettyPrint() {
			return this.prettyPrint;
		}

		public OutputSettings setPrettyPrint(boolean prettyPrint) {
			this.prettyPrint = prettyPrint;
			return this;
		}

		public enum Syntax {
			html,
			xml;

			Syntax() {
			}
		}
	}
}
