/*
 * Rebuilds a Throwable from a JSON object read through the parser's lexer. deserialize scans the
 * key/value pairs. @type picks the concrete class through the config's autoType check, message and
 * a recursively parsed cause feed the constructor, and stackTrace is applied afterwards. Any other
 * keys are collected and then set through the resolved class's field deserializers. When no usable
 * Throwable class is found, a plain Exception carrying the message and cause is built.
 */
package evlenia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ThrowableDeserializer extends JavaBeanDeserializer {
    public ThrowableDeserializer(ParserConfig config, Class<?> clazz) {
        super(config, clazz, clazz);
    }

    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type type, Object fieldName) {
        Class<?> exClass;
        String message = null;
        JsonLexer lexer = parser.lexer;
        // Token 8 is consumed and yields null without building anything.
        if (lexer.token == 8) {
            lexer.nextToken();
            return null;
        }
        // Unless resolveStatus is 2, the current token must be 12 or a syntax error is thrown.
        // When it is 2, the status is cleared to 0 instead of checking the token.
        if (parser.resolveStatus != 2) {
            if (lexer.token != 12) {
                throw new JsonException("syntax error");
            }
        } else {
            parser.resolveStatus = 0;
        }
        // A declared type is kept only when it is a Throwable class; otherwise exClass starts null
        // and may still be set by an @type key.
        if (type == null || !(type instanceof Class) || !Throwable.class.isAssignableFrom((Class) type)) {
            exClass = null;
        } else {
            exClass = (Class) type;
        }
        Throwable cause = null;
        Map<String, Object> otherValues = null;
        StackTraceElement[] stackTrace = null;
        while (true) {
            String symbol = lexer.scanSymbol(parser.symbolTable);
            String key = symbol;
            // A null key followed by token 13 ends the object, and token 16 moves on to the next
            // key.
            if (symbol == null) {
                if (lexer.token == 13) {
                    lexer.nextTokenExpect(16);
                    break;
                } else if (lexer.token == 16) {
                    continue;
                }
            }
            lexer.nextTokenWithChar(':');
            if ("@type".equals(key)) {
                if (lexer.token != 4) {
                    throw new JsonException("syntax error");
                }
                // Throwable.class is passed as the expected type, and any resolved class that is
                // not a Throwable is rejected just below.
                exClass = parser.config.checkAutoType(lexer.stringVal(), Throwable.class, lexer.getFeatures());
                if (exClass != null && !Throwable.class.isAssignableFrom(exClass)) {
                    throw new JsonException("type not match, not Throwable: " + exClass.getName());
                }
                lexer.nextTokenExpect(16);
            } else if ("message".equals(key)) {
                if (lexer.token == 8) {
                    message = null;
                } else {
                    if (lexer.token != 4) {
                        throw new JsonException("syntax error");
                    }
                    message = lexer.stringVal();
                }
                lexer.nextToken();
            } else if ("cause".equals(key)) {
                // Recurses with a null type, so a nested cause becomes a plain Exception unless it
                // carries its own @type.
                cause = (Throwable) deserialize(parser, null, "cause");
            } else if ("stackTrace".equals(key)) {
                stackTrace = parser.parseObject(StackTraceElement[].class);
            } else {
                if (otherValues == null) {
                    otherValues = new HashMap<>();
                }
                // Unknown keys are parsed into generic values now and applied only once the
                // instance exists.
                otherValues.put(key, parser.parse());
            }
            // Token 13 after a value ends the object; any other token continues the loop.
            if (lexer.token == 13) {
                lexer.nextTokenExpect(16);
                break;
            }
        }
        Throwable ex = null;
        if (exClass == null) {
            ex = new Exception(message, cause);
        } else {
            try {
                // Prefer (String, Throwable), then (String), then the no-arg constructor.
                Constructor<?> defaultConstructor = null;
                Constructor<?> messageConstructor = null;
                Constructor<?> messageCauseConstructor = null;
                for (Constructor<?> constructor : exClass.getConstructors()) {
                    if (constructor.getParameterTypes().length == 0) {
                        defaultConstructor = constructor;
                    } else if (constructor.getParameterTypes().length != 1 || constructor.getParameterTypes()[0] != String.class) {
                        if (constructor.getParameterTypes().length == 2 && constructor.getParameterTypes()[0] == String.class && constructor.getParameterTypes()[1] == Throwable.class) {
                            messageCauseConstructor = constructor;
                        }
                    } else {
                        messageConstructor = constructor;
                    }
                }
                if (messageCauseConstructor != null) {
                    ex = (Throwable) messageCauseConstructor.newInstance(message, cause);
                } else if (messageConstructor != null) {
                    ex = (Throwable) messageConstructor.newInstance(message);
                } else if (defaultConstructor != null) {
                    ex = (Throwable) defaultConstructor.newInstance(new Object[0]);
                }
                // When the class has none of the three public constructor shapes, the result falls
                // back to a plain Exception and the requested class is lost.
                if (ex == null) {
                    ex = new Exception(message, cause);
                }
            } catch (Exception e) {
                // Any reflection failure, including one thrown inside the exception's constructor,
                // is wrapped in a JsonException.
                throw new JsonException("create instance error", e);
            }
        }
        if (stackTrace != null) {
            // Replaces the stack trace captured when the instance was constructed.
            ex.setStackTrace(stackTrace);
        }
        if (otherValues != null) {
            JavaBeanDeserializer exBeanDeser = null;
            if (exClass != null) {
                // Reuses this deserializer when the resolved class is the one it was built for;
                // otherwise the config is asked, and extra keys are dropped if the answer is not a
                // JavaBeanDeserializer.
                if (exClass == clazz) {
                    exBeanDeser = this;
                } else {
                    ObjectDeserializer deserializer = parser.config.getDeserializer(exClass);
                    if (deserializer instanceof JavaBeanDeserializer) {
                        exBeanDeser = (JavaBeanDeserializer) deserializer;
                    }
                }
            }
            if (exBeanDeser != null) {
                for (Map.Entry<String, Object> entry : otherValues.entrySet()) {
                    String key2 = entry.getKey();
                    Object value = entry.getValue();
                    FieldDeserializer fieldDeser = exBeanDeser.getFieldDeserializer(key2);
                    // Keys that have no matching field deserializer are silently ignored.
                    if (fieldDeser != null) {
                        fieldDeser.setValue(ex, value);
                    }
                }
            }
        }
        return (T) ex;
    }
}
