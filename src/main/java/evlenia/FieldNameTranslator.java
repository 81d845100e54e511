package evlenia;

import java.lang.reflect.Field;

/**
 * 字段命名转换器
 */
public interface FieldNameTranslator {

    /**
     * 转换字段名
     *
     * @param f Field对象
     * @return 解析后的Field名
     */
    String translateName(Field f);
}
