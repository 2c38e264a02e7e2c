package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Each check returns the name of the first invalid parameter, or "" when everything passes. The
 * checks run in a fixed order, so reordering them changes which name is reported.
 */
public final class Validator {
    /**
     * 1–64 ASCII letters, digits, underscore or hyphen. Dependency names use the same pattern.
     */
    private static final String NAME_REGEX = "^[a-z0-9A-Z_-]{1,64}$";
    /**
     * Three groups of 1–4 digits, for example 1.2.3. Package, dependency and nce-min-versions
     * values all use this pattern.
     */
    private static final String VERSION_REGEX = "^\\d{1,4}\\.\\d{1,4}\\.\\d{1,4}$";
    /**
     * String.matches requires the whole value to match, and "." excludes line terminators. So a
     * description containing a newline fails.
     */
    private static final String DESCRIPTION_REGEX = ".{0,128}";
    /**
     * This pattern is compared against the lowercased type and must list the same types that
     * PackageTypeFactory handles.
     */
    private static final String PACKAGE_TYPE_REGEX = "snd|gnd|ssp|wke|mp";
    /**
     * The length may be 0, so an empty group string passes.
     */
    private static final String GROUP_REGEX = "^[a-z0-9A-Z_-]{0,128}$";
    private static final String PRODUCER_REGEX = "^[a-z0-9A-Z_-]{1,64}$";
    private static final String DEVICES_VENDOR_REGEX = ".{1,128}";
    private static final String DEVICES_DEVICE_TYPE_REGEX = ".{1,128}";
    private static final String DEVICES_DEVICE_VERSION_REGEX = ".{1,128}";
    private static final String HOOKS_TYPE_REGEX = "^[a-z0-9A-Z_-]{1,128}$";
    private static final String HOOKS_KEY_REGEX = "^.{1,128}$";
    private static final String HOOKS_JAVA_CLASS_NAME_REGEX = ".{0,256}";
    private static final String HOOKS_PYTHONCLASS_NAME_REGEX = ".{0,256}";
    private static final String HOOKS_GROOVY_CLASS_NAME_REGEX = ".{0,256}";
    private static final String HOOKS_TEMPLATE_REGEX = ".{0,256}";
    /**
     * Positions in the boolean arrays passed to classNameExistValid.
     */
    private static final int JAVA_CLASS_INDEX = 0;
    private static final int PYTHON_CLASS_INDEX = 1;
    private static final int GROOVY_CLASS_INDEX = 2;

    private Validator() {
    }

    /**
     * Check the parameter legitimacy of the configuration file
     *
     * @param pkgJson  PkgJson
     * @param language corresponding language
     * @return "":legal, Non-empty means the parameter name is invalid,and the corresponding parameter name.
     */
    public static String validateParameter(PkgJson pkgJson, Language language) {
        // The basic checks run first, so the factory only sees a type that already matched
        // PACKAGE_TYPE_REGEX.
        String invalidParameter = validateBasicParameter(pkgJson, language);
        if (!invalidParameter.equals("")) {
            return invalidParameter;
        }
        String packageType = pkgJson.getPackageType();
        Package packageInstance = PackageTypeFactory.createPackageType(packageType);
        if (packageInstance == null) {
            return "packageType";
        }
        return packageInstance.validatePackageTypeRelatedParameter(pkgJson);

    }

    /**
     * Check the parameter legitimacy of the configuration file，not for special package type related parameter checking.
     *
     * @param pkgJson  PkgJson
     * @param language corresponding language
     * @return "":legal; Non-empty means the parameter name is invalid,and the corresponding parameter name.
     */
    public static String validateBasicParameter(PkgJson pkgJson, Language language) {

        // notSatisfyRegex treats null as a failure, which makes name, version and producer
        // required.
        if (notSatisfyRegex(pkgJson.getName(), NAME_REGEX)) {
            return "name";
        }

        if (notSatisfyRegex(pkgJson.getVersion(), VERSION_REGEX)) {
            return "version";
        }
        String checkValue = checkInput(pkgJson);
        if (!"".equals(checkValue)) {
            return checkValue;
        }

        if (notSatisfyRegex(pkgJson.getProducer(), PRODUCER_REGEX)) {
            return "producer";
        }

        // A true result means some entry failed.
        if (validNceMinVersions(pkgJson)) {
            return "nceMinVersion:version";
        }

        String packageDependency = validPackageDependency(pkgJson);
        if (packageDependency != null) {
            return packageDependency;
        }

        String hookCheckFailedReason = validHooks(pkgJson, language);
        if (hookCheckFailedReason != null) {
            return hookCheckFailedReason;
        }
        return "";
    }

    private static String checkInput(PkgJson pkgJson) {
        // Description and group are optional: null is skipped, but a value that is present must
        // match.
        if (pkgJson.getDescription() != null && notSatisfyRegex(pkgJson.getDescription(), DESCRIPTION_REGEX)) {
            return "description";
        }
        // The type is required, and lowercasing makes the match case-insensitive.
        if (pkgJson.getPackageType() == null || notSatisfyRegex(pkgJson.getPackageType().toLowerCase(Locale.US),
                PACKAGE_TYPE_REGEX)) {
            return "packageType";
        }
        if (pkgJson.getGroup() != null && notSatisfyRegex(pkgJson.getGroup(), GROUP_REGEX)) {
            return "group";
        }
        return "";

    }

    private static String validHooks(PkgJson pkgJson, Language language) {
        if (CollectionUtils.isNotEmpty(pkgJson.getHooks())) {
            for (Hook hook : pkgJson.getHooks()) {
                String hookCheckFailedReason = checkHookClass(language, hook);
                if (!hookCheckFailedReason.equals("")) {
                    return hookCheckFailedReason;
                }
            }
        }
        return null;
    }

    private static String validPackageDependency(PkgJson pkgJson) {
        if (CollectionUtils.isNotEmpty(pkgJson.getPackageDependencies())) {
            for (PackageDependency packageDependency : pkgJson.getPackageDependencies()) {
                if (notSatisfyRegex(packageDependency.getName(), NAME_REGEX)) {
                    return "packageDependencies:name";
                }
                if (notSatisfyRegex(packageDependency.getVersion(), VERSION_REGEX)) {
                    return "packageDependencies:version";
                }
            }
        }
        return null;
    }

    private static boolean validNceMinVersions(PkgJson pkgJson) {
        if (CollectionUtils.isNotEmpty(pkgJson.getNceMinVersions())) {
            for (String version : pkgJson.getNceMinVersions()) {
                if (notSatisfyRegex(version, VERSION_REGEX)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check the devices used for the upload package.
     *
     * @param deviceList devices array description
     * @return "":合法; xxx:parameter name is invalid
     */
    public static String getDevicesInvalidContent(List<Device> deviceList) {

        // A null or empty list passes. Otherwise every device needs all three fields, 1–128
        // characters each, and the first bad one is reported.
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (Device device : deviceList) {
                if (notSatisfyRegex(device.getVendor(), DEVICES_VENDOR_REGEX)) {
                    return "devices:vendor";
                }
                if (notSatisfyRegex(device.getDeviceType(), DEVICES_DEVICE_TYPE_REGEX)) {
                    return "devices:device-type";
                }
                if (notSatisfyRegex(device.getDeviceVersion(), DEVICES_DEVICE_VERSION_REGEX)) {
                    return "devices:device-version";
                }
            }
        }
        return "";
    }

    private static String checkHookClass(Language lang, Hook hook) {
        if (notSatisfyRegex(hook.getType(), HOOKS_TYPE_REGEX)) {
            return "hooks:type";
        }
        if (notSatisfyRegex(hook.getKey(), HOOKS_KEY_REGEX)) {
            return "hooks:key";
        }
        // The template is optional: null is skipped.
        if (hook.getTemplate() != null && notSatisfyRegex(hook.getTemplate(), HOOKS_TEMPLATE_REGEX)) {
            return "hooks:template";
        }

        String javaClass = hook.getJavaClassName();
        String pythonClass = hook.getPythonClassName();
        String groovyClass = hook.getGroovyClassName();
        // A hook with no class name passes for every language, and checkLang is not reached.
        if (javaClass == null && pythonClass == null && groovyClass == null) {
            return "";
        }

        String language = checkLang(lang, hook, javaClass, pythonClass, groovyClass);
        if (language != null) {
            return language;
        }
        // The parameters are available in all cases
        return "";

    }

    /**
     * Returns null when the names fit, unlike the "" returned by the other helpers. The lang
     * argument must not be null, because switching on a null enum throws NullPointerException.
     */
    private static String checkLang(Language lang, Hook hook, String javaClass, String pythonClass,
                                    String groovyClass) {
        switch (lang) {
            case GROOVY:
                // Exactly the groovy name must be set. For example, java plus groovy fails under
                // GROOVY.
                if (isOrResult(
                        classNameExistInvalid(hook, new boolean[]{false, false, true}),
                        notSatisfyRegex(groovyClass, HOOKS_GROOVY_CLASS_NAME_REGEX))) {
                    return "hooks:class-name";
                }
                break;
            case PYTHON:
                if (isOrResult(
                        classNameExistInvalid(hook, new boolean[]{false, true, false}),
                        notSatisfyRegex(pythonClass, HOOKS_PYTHONCLASS_NAME_REGEX))) {
                    return "hooks:class-name";
                }
                break;
            case JAVA:
                if (isOrResult(
                        classNameExistInvalid(hook, new boolean[]{true, false, false}),
                        notSatisfyRegex(javaClass, HOOKS_JAVA_CLASS_NAME_REGEX))) {
                    return "hooks:class-name";
                }
                break;
            case JAVA_GROOVY:
                // At least one of java or groovy must be set, and the python name is not checked.
                // The two messages separate a missing name from a bad value.
                if (andResult(hook.getJavaClassName() == null, hook.getGroovyClassName() == null)) {
                    return "key of hooks:class-name";
                }
                // Only the names that are present are checked against their length patterns.
                if (isOrResult(
                        andResult(hook.getJavaClassName() != null,
                                notSatisfyRegex(javaClass, HOOKS_JAVA_CLASS_NAME_REGEX)),
                        andResult(hook.getGroovyClassName() != null,
                                notSatisfyRegex(groovyClass, HOOKS_GROOVY_CLASS_NAME_REGEX)))) {
                    return "value of hooks:class-name";
                }
                break;
            default:
                break;
        }
        return null;
    }


    /**
     * Logical OR, returns false only if all parameters are false
     *
     * @param condition [true|false....]
     * @return Logical or results
     */
    public static boolean isOrResult(boolean... condition) {
        // Every argument is evaluated before the call, so there is no short-circuiting. With no
        // arguments the result is false.
        for (boolean result : condition) {
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logical AND，returns true only if all parameters are true
     *
     * @param condition [true|false....]
     * @return Logical AND results
     */
    public static boolean andResult(boolean... condition) {
        // With no arguments the result is true.
        for (boolean value : condition) {
            if (!value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Determine whether the string does not meet the regular rule.
     *
     * @param checkStr The string to be checked.
     * @param regex    Regular rule.
     * @return true:Not met;false:Satisfied
     */
    public static boolean notSatisfyRegex(String checkStr, String regex) {
        return !satisfyRegex(checkStr, regex);
    }

    /**
     * Determine whether the string conforms to the regular rule.
     *
     * @param checkStr The string to be checked.
     * @param regex    Regular rule.
     * @return true:satisfy; false:not satisfy
     */
    public static boolean satisfyRegex(String checkStr, String regex) {
        // A null string or a null regex counts as not matching.
        return checkStr != null && regex != null && checkStr.matches(regex);
    }

    /**
     * Check for specified and missing class parameters.
     *
     * @param hook              corresponds to hook in the JSON file.
     * @param classNullableArray [javaClassName, pythonClassName, groovyClassName]
     * @return true: exist empty when not allowed;false: exist empty when allowed
     */
    private static boolean classNameExistInvalid(Hook hook, boolean[] classNullableArray) {
        return !classNameExistValid(hook, classNullableArray);
    }

    /**
     * Check the optional parameters are met.
     *
     * @param hook               corresponds to hook in the JSON file.
     * @param classNameExistArray [javaClassName, pythonClassName, groovyClassName]
     * @return true: Met requirements; false: Not met the requirements
     */
    private static boolean classNameExistValid(Hook hook, boolean[] classNameExistArray) {
        // Each flag says whether that name must be present (true) or absent (false). For example,
        // {false, true, false} accepts only a python name.
        return (hook.getJavaClassName() != null) == classNameExistArray[JAVA_CLASS_INDEX]
                && (hook.getPythonClassName() != null) == classNameExistArray[PYTHON_CLASS_INDEX]
                && (hook.getGroovyClassName() != null) == classNameExistArray[GROOVY_CLASS_INDEX];
    }
}
